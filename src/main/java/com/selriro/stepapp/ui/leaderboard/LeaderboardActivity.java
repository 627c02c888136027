/*
 * Screen that shows the signed-in user's name, class, board and avatar, then loads and lists a
 * leaderboard. It reads the user once from the application instance. If that user is null, it
 * shows an error toast and closes. Otherwise it fills the header, attaches the adapter to a
 * vertical list and sends a request built from the user's board, grade, school and id to the view
 * model. A LeaderboardObserver tied to this activity's lifecycle receives the result.
 */
package com.selriro.stepapp.ui.leaderboard;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SelriRo.SelriRo.R;
import com.mivarex.circleimagelibrary.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selriro.stepapp.BaseActivity;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.di.ViewModelProviderFactory;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.google.gson.JsonObject;
import app.startup.ViewIds;
import app.ui.binding.LeaderboardBaseBinding;
import app.leaderboard.ui.LeaderboardAdapter;
import app.leaderboard.ui.LeaderboardObserver;
import app.leaderboard.ui.LeaderboardViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class LeaderboardActivity extends BaseActivity {
  /**
   * Lazily created map from view id to view, used only by _$_findCachedViewById.
   */
  public HashMap _$_findViewCache;
  public LeaderboardBaseBinding activityLeaderboardBinding;
  public final LeaderboardAdapter leaderboardAdapter = new LeaderboardAdapter();
  public LeaderboardViewModel leaderboardViewModel;
  /**
   * Read once when the activity object is constructed, before onCreate runs, so a profile change
   * during the activity's life is not seen here.
   */
  public final UserProfileDTO currentUser = SelriRoApplication.Companion.getInstance().getUserProfile();

  @Inject public ViewModelProviderFactory viewModelProvider;

  @SuppressLint("SetTextI18n")
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps this window's content out of
    // screenshots and non-secure displays.
    getWindow().setFlags(8192, 8192);
    ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_leaderboard);
    this.activityLeaderboardBinding = (LeaderboardBaseBinding) binding;
    ViewModelProvider.Factory factory = this.viewModelProvider;
    LeaderboardViewModel viewModel =
        new ViewModelProvider(this, factory).get(LeaderboardViewModel.class);
    this.leaderboardViewModel = viewModel;
    View toolbar = this.activityLeaderboardBinding.toolbar;
    ((ImageView) toolbar.findViewById(ViewIds.back_tv)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Routes the toolbar back button through the back-press dispatcher, so any registered back
        // callbacks run before the activity closes.
        LeaderboardActivity.this.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    if (this.currentUser != null) {
      TextView textView = this.activityLeaderboardBinding.userNameText;
      // Appends the name to whatever text the layout already gave this view, rather than replacing
      // it.
      textView.setText(textView.getText() + this.currentUser.getFirstName() + ' ' + this.currentUser.getLastName());
      TextView textView2 = this.activityLeaderboardBinding.userClassText;
      textView2.setText("Class " + this.currentUser.getGradeName() + "," + this.currentUser.getBoardName());
      // Any exception from loading the avatar is printed and ignored, so the list setup and
      // request below still run.
      try {
        String avatar = this.currentUser.getAvatar();
        // A null, empty or blank avatar falls back to the bundled profile drawable, loaded through
        // Glide into the view with id imageView5.
        if (avatar == null || avatar.length() == 0 || StringsKt.isBlank(avatar)) {
          RequestBuilder<Drawable> request =
              Glide.with(this).load(Integer.valueOf(R.drawable.profile));
          View view = this._$_findCachedViewById(ViewIds.imageView5);
          request.into((CircleImageView) view);
        } else {
          ImageView imageView = this.activityLeaderboardBinding.avatarImage;
          LiveData<ArrayList<Integer>> profilePictures =
              this.leaderboardViewModel.getProfilePictures();
          // The avatar string is an index into the view model's list of drawable ids; for example,
          // avatar "3" selects the fourth entry. A non-numeric value or an out-of-range index
          // throws and is caught above.
          Integer num = profilePictures.getValue().get(Integer.parseInt(this.currentUser.getAvatar()));
          imageView.setImageResource(num.intValue());
        }
      } catch (Exception exception) {
        exception.printStackTrace();
      }
      RecyclerView recyclerView = this.activityLeaderboardBinding.leaderboardRecycler;
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      RecyclerView recyclerView2 = this.activityLeaderboardBinding.leaderboardRecycler;
      recyclerView2.setAdapter(this.leaderboardAdapter);
      // The loading dialog is shown before the request is made.
      showLoadingDialog();
      JsonObject jsonObject = new JsonObject();
      UserProfileDTO userProfileDTO = this.currentUser;
      // board_id and grade_id are filled from the board and grade names.
      jsonObject.addProperty("board_id", userProfileDTO.getBoardName());
      UserProfileDTO userProfileDTO2 = this.currentUser;
      jsonObject.addProperty("grade_id", userProfileDTO2.getGradeName());
      // Limits the request to 30 records.
      jsonObject.addProperty("numberOfRecords", 30);
      UserProfileDTO userProfileDTO3 = this.currentUser;
      jsonObject.addProperty("school_id", userProfileDTO3.getSchoolId());
      UserProfileDTO userProfileDTO4 = this.currentUser;
      // The id string is parsed to an int here, outside the try block, so a non-numeric id throws
      // from onCreate.
      jsonObject.addProperty("user_id", Integer.valueOf(Integer.parseInt(userProfileDTO4.getId())));
      // Observing with this activity as owner delivers results only while it is started and drops
      // the observer when it is destroyed.
      this.leaderboardViewModel.getLeaderboard(jsonObject).observe(this, new LeaderboardObserver<>(this));
    } else {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this, getString(R.string.something_went_wrong), 0).show();
      finish();
    }
  }

  /**
   * Returns the view with the given id, looking it up once and caching it. A null lookup result is
   * also stored, but because get then returns null it is looked up again on the next call.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      View findViewById = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), findViewById);
      return findViewById;
    }
    return view;
  }
}
