/*
 * Full-screen search dialog tied to SearchViewModel through data binding. onCreateView inflates
 * the binding and obtains the ViewModel, and onViewCreated then focuses the field, forces the
 * keyboard open and observes two streams. Search states switch between the progress view and the
 * results list or close the dialog. A selected item of asset type 4 loads a chapter by slug for
 * SearchChapterObserver.
 */
package app.search2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.SelriRo.SelriRo.R
import com.selriro.stepapp.SelriRoApplication
import com.selriro.stepapp.di.ViewModelProviderFactory
import com.selriro.stepapp.model.search.SearchObject
import app.search.state.SearchState
import app.ui.binding.SearchFragmentBaseBinding
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

class SearchDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory
    lateinit var viewModel: SearchViewModel
    private lateinit var binding: SearchFragmentBaseBinding

    override fun onStart() {
        super.onStart()
        // Setting the window to MATCH_PARENT in both directions makes the dialog fill the screen;
        // the window only exists once the dialog has been created.
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding and viewModel are assigned in onCreateView, which runs before this method, so
        // both are ready here.
        binding.searchEditText.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
        binding.searchEditText.setOnEditorActionListener(EditorActionListener(this))
        viewModel.stateEvent.observe(viewLifecycleOwner, Observer { searchState: SearchState? ->
            when (searchState) {
                // This case and the else branch both hide the keyboard and close the dialog; the
                // else branch also catches a null state.
                SearchState.DISMISS_DIALOG -> {
                    SelriRoApplication.getInstance().hideKeyboard(view)
                    dialog?.dismiss()
                }
                SearchState.LOADING -> {
                    requireBinding().popularRecycler.visibility = View.GONE
                    requireBinding().progressFrame.visibility = View.VISIBLE
                    SelriRoApplication.getInstance().hideKeyboard(view)
                }
                SearchState.ERROR -> {
                    SelriRoApplication.getInstance().hideKeyboard(view)
                    requireBinding().progressFrame.visibility = View.GONE
                    requireBinding().popularRecycler.visibility = View.GONE
                    // Any ERROR state is reported as no results found, and the results list stays
                    // hidden.
                    Toast.makeText(activity, "No search results found.", Toast.LENGTH_SHORT).show()
                }
                SearchState.SUCCESS -> {
                    SelriRoApplication.getInstance().hideKeyboard(view)
                    requireBinding().progressFrame.visibility = View.GONE
                    requireBinding().popularRecycler.visibility = View.VISIBLE
                }
                else -> {
                    SelriRoApplication.getInstance().hideKeyboard(view)
                    dismiss()
                }
            }
        })
        viewModel.selectedItem.observe(viewLifecycleOwner,
            Observer { searchObject: SearchObject? ->
                if (searchObject != null) {
                    // Only asset type 4 is handled; selections of any other type do nothing. Each
                    // selection observes a newly fetched LiveData tied to the view lifecycle, so
                    // that observer stops when the view is destroyed.
                    when (searchObject.asset_type) {
                        4 -> viewModel.repository.fetchChapterByChapterSlug(
                            searchObject.slug
                        ).observe(viewLifecycleOwner, SearchChapterObserver<Any?>(this, searchObject))
                    }
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search_layout, container, false)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SearchViewModel::class.java
        )
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.search_dialog_theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asserts that the dialog and its window exist by this point.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
    }

    /**
     * Returns the binding assigned in onCreateView; calling it before then throws because the
     * property is lateinit.
     */
    fun requireBinding(): SearchFragmentBaseBinding {
        return binding
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
