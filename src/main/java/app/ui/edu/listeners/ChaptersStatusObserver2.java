/*
 * Reacts to the subject-loading result of the chapters screen and, once it succeeds, builds the
 * rest of that screen. On SUCCESS it stores the Subject on the fragment and shows its name in the
 * toolbar. It then observes the view model's loading state and registers a back callback tied to
 * the view lifecycle. Next it creates the ChaptersAdapter and attaches it to the RecyclerView,
 * starts loading chapters for the input slug, and adds a scroll listener. Any other status is
 * ignored, so the screen stays unbuilt until a success arrives.
 */
package app.ui.edu.listeners;

import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChaptersBaseBinding2;
import app.topics.viewmodel.TopicsViewModel;
import app.edu.ui.adapters.ChaptersAdapter;
import com.selriro.stepapp.ui.edu.eduFragments.ChaptersFragment;
import com.selriro.stepapp.vo.InputData;
import com.selriro.stepapp.vo.Resource;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.Subject;

import kotlin.jvm.internal.Intrinsics;

public final class ChaptersStatusObserver2<T> implements Observer<T> {
    public final ChaptersFragment fragment;

    public ChaptersStatusObserver2(ChaptersFragment chaptersFragment){
        this.fragment = chaptersFragment;
    }

    @Override
    public void onChanged(T value) {
        // The value is cast to Resource with no type check. The LiveData being observed must emit
        // Resource objects, or a ClassCastException is thrown.
        Resource it = (Resource)value;
        if(it.getStatus() == Status.SUCCESS) {
            ChaptersFragment chaptersFragment = this.fragment;
            Object data = it.getData();
            // A SUCCESS result must carry a Subject. A null payload throws here before any of the
            // screen is set up.
            Intrinsics.checkNotNull(data);
            chaptersFragment.setSubject((Subject)data);

            TextView titleView = this.fragment.getMBinding().toolbarTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.title");
            titleView.setText(this.fragment.getSubject().getSubject_name());
            ChaptersFragment chapters = this.fragment;
            // The loading-state observer and the back callback are bound to the view lifecycle
            // owner, so they are removed when the fragment's view is destroyed.
            chapters.getViewModel().loadingState.observe(chapters.getViewLifecycleOwner(), new ChaptersFlagObserver<>(chapters));
            ChaptersBackCallback backCallback = new ChaptersBackCallback(chapters, true);

            ComponentActivity activity = chapters.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            activity.getOnBackPressedDispatcher().addCallback(chapters.getViewLifecycleOwner(), backCallback);
            FragmentActivity hostActivity = chapters.requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
            ChaptersBaseBinding2 binding = chapters.mBinding;

            // mBinding and inputData are late-initialized properties. Reading either one before it
            // is set throws UninitializedPropertyAccessException through these checks.
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            TextView bindingTitle = binding.toolbarTitle;
            Intrinsics.checkNotNullExpressionValue(bindingTitle, "mBinding.title");
            // The adapter gets the title read back from the toolbar view, which is the subject
            // name set just above.
            String title = bindingTitle.getText().toString();
            InputData inputData = chapters
                    .inputData;
            if(inputData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputData");
                throw null;
            }

            String slug = inputData.getSlug();
            chapters.adapter = new ChaptersAdapter(hostActivity, title, slug, chapters);
            binding = chapters.mBinding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            final FragmentActivity currentActivity = chapters
                    .getActivity();
            recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
            binding = chapters.mBinding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it
            // can skip re-measuring itself.
            binding.recyclerView.setHasFixedSize(true);
            binding = chapters.mBinding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            ChaptersAdapter adapter = chapters.adapter;
            if(adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            recyclerView.setAdapter(adapter);
            TopicsViewModel viewModel = chapters.getViewModel();
            inputData = chapters
                    .inputData;
            if(inputData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inputData");
                throw null;
            }

            String chapterSlug = inputData.getSlug();
            // Chapters are requested straight from the repository with the input slug, the same
            // one given to the adapter. The returned LiveData is handed to ChaptersObserver along
            // with the fragment.
            LiveData chaptersData = viewModel.repository.loadChapters(chapterSlug);
            Intrinsics.checkNotNullExpressionValue(chaptersData, "viewModel.fetchChapters(inputData.slug)");
            chaptersData.observe(chapters.getViewLifecycleOwner(), new ChaptersObserver<>(chapters, chaptersData));
            // Making the fragment the binding's lifecycle owner lets data-bound layout expressions
            // observe LiveData.
            chapters.mBinding.setLifecycleOwner(chapters);
            binding = chapters.mBinding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // The scroll listener is added only after the layout manager and adapter are in place.
            binding.recyclerView.addOnScrollListener(new ChaptersScrollListener(chapters));
        }
    }

}
