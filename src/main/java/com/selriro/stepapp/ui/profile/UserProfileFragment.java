/*
 * Shows a user's profile form during onboarding, fills it from the user profile object passed in
 * the fragment arguments, and saves or skips it. onCreateView stores that object and the isEdit
 * flag, and onActivityCreated copies its fields into the text inputs. In edit mode it also fills
 * the board and grade spinners, then wires the click handlers and a back-press callback. onClick
 * checks the inputs in a fixed order and copies them back into userDTO. Save and skip both go
 * through fetchAdIdOrSubmit, which either starts a device-id fetch observed by AdIdObserver or
 * calls submitUserProfile. submitUserProfile shows a loader and hands the repository response to
 * ProfileSaveCallback.
 */
package com.selriro.stepapp.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.SelriRo.SelriRo.R;
import com.mivarex.circleimagelibrary.CircleImageView;
import com.selriro.stepapp.BaseActivity;
import com.selriro.stepapp.SelriRoApplication;
import com.selriro.stepapp.model.user.UserProfileDTO;
import com.selriro.stepapp.ui.login.OnboardingActivity;
import com.selriro.stepapp.utils.MLog;
import com.selriro.stepapp.utils.Utils;
import com.selriro.stepapp.vo.Status;
import com.selriro.stepapp.vo.AppPreferences;
import com.selriro.stepapp.vo.Resource;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.startup.ViewIds;
import app.search.DeviceIdFetchTask;
import app.search.UserProfileViewModel;
import app.ui.edu.listeners.LearningResultFragment;
import app.board.ui.ProfilePicAdapter;
import app.profile.AdIdObserver;
import app.profile.ProfileSaveTask;
import app.profile.ProfileToastTask;
import app.profile.UserProfileBackCallback;
import app.profile.UserProfileFragmentArgs;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The fragment is its own click listener, and onClick tells the save button, the skip link and the
 * profile image apart by view id.
 */
public final class UserProfileFragment extends LearningResultFragment implements View.OnClickListener {

    /**
     * Maps a view id to the View found for it. It is created on the first lookup and cleared
     * whenever the view hierarchy goes away, so it never holds views from an older layout.
     */
    public HashMap _$_findViewCache;
    /**
     * Stays false unless the arguments carry an "isEdit" key. When true, the board and grade
     * spinners are shown and their selections are saved.
     */
    public boolean isEdit;
    /**
     * Set in onCreateView from the navigation arguments; every later method reads it, and a null
     * value makes the reader throw an uninitialized-property exception.
     */
    public UserProfileDTO userDTO;
    /**
     * Accepts only ASCII letters: "Anna" matches, while "Anna Marie", "O'Neil", "José" and "Anna2"
     * do not. The pattern would also accept an empty string, but emptiness is rejected by an
     * earlier check in onClick.
     */
    public final Regex nameValidator = new Regex("^[a-zA-Z]*$");

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is destroyed; otherwise a recreated view would be
        // served the old hierarchy's widgets from the map.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set only when the host is a DaggerAppCompatActivity that has a support
        // action bar; any other host leaves the title unchanged without an error.
        DaggerAppCompatActivity daggerAppCompatActivity = null;
        FragmentActivity requireActivity = getActivity();
        if (!(requireActivity instanceof DaggerAppCompatActivity)) {
            requireActivity = null;
        }
        if (requireActivity != null) {
            daggerAppCompatActivity = (DaggerAppCompatActivity) requireActivity;
        }
        if (daggerAppCompatActivity != null) {
            ActionBar actionBar = daggerAppCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getString(R.string.profile));
            }
        }

        // These lookups depend on onCreateView having returned the inflated layout; before that,
        // _$_findCachedViewById returns null.
        TextInputEditText tietPhone = (TextInputEditText) _$_findCachedViewById(ViewIds.tiePhoneNumber);
        UserProfileDTO userProfileDTO = this.userDTO;
        if (userProfileDTO != null) {
            String userMobile = userProfileDTO.getUserMobile();
            // A profile without a mobile number fails here with a NullPointerException before any
            // other field is filled.
            Intrinsics.checkNotNull(userMobile);
            tietPhone.setText(userMobile);
            TextInputEditText tietFirstName = (TextInputEditText) _$_findCachedViewById(ViewIds.tieFirstName);
            UserProfileDTO userProfileDTO2 = this.userDTO;
            if (userProfileDTO2 != null) {
                tietFirstName.setText(userProfileDTO2.getFirstName());
                TextInputEditText tietLastName = (TextInputEditText) _$_findCachedViewById(ViewIds.tieLastName);
                UserProfileDTO userProfileDTO3 = this.userDTO;
                if (userProfileDTO3 != null) {
                    tietLastName.setText(userProfileDTO3.getLastName());
                    TextInputEditText tie_school_id = (TextInputEditText) _$_findCachedViewById(ViewIds.tieSchoolId);
                    UserProfileDTO userProfileDTO4 = this.userDTO;
                    if (userProfileDTO4 != null) {
                        // The school id is turned into text with String.valueOf, so an id of 42 is
                        // shown as "42".
                        tie_school_id.setText(String.valueOf(userProfileDTO4.getSchoolId()));
                        TextInputEditText tieCountry = (TextInputEditText) _$_findCachedViewById(ViewIds.tieCountry);
                        UserProfileDTO userProfileDTO5 = this.userDTO;
                        if (userProfileDTO5 != null) {
                            tieCountry.setText(userProfileDTO5.getCountryCode());
                            TextInputEditText tieEmail2 = (TextInputEditText) _$_findCachedViewById(ViewIds.tieEmail);
                            UserProfileDTO userProfileDTO6 = this.userDTO;
                            if (userProfileDTO6 != null) {
                                tieEmail2.setText(userProfileDTO6.getUserEmail());
                                // Only edit mode shows the board/grade container. Otherwise it
                                // keeps whatever visibility the layout gives it, and the spinners
                                // are left empty.
                                if (this.isEdit) {
                                    LinearLayout boardGradeContainer = (LinearLayout) _$_findCachedViewById(ViewIds.boardGradeContainer);
                                    Intrinsics.checkNotNullExpressionValue(boardGradeContainer, "boardGradeContainer");
                                    boardGradeContainer.setVisibility(View.VISIBLE);
                                    AppCompatSpinner sprBoardName = (AppCompatSpinner) _$_findCachedViewById(ViewIds.sprBoardName);
                                    Intrinsics.checkNotNullExpressionValue(sprBoardName, "sprBoardName");
                                    FragmentActivity activity = requireActivity();
                                    // The board list is read synchronously with getValue, so the
                                    // LiveData must already hold a list here; an unset value
                                    // throws at the check below.
                                    LiveData<List<String>> loadBoards = getUserViewModel().loadBoards();
                                    Intrinsics.checkNotNull(loadBoards);
                                    List<String> boards = loadBoards.getValue();
                                    Intrinsics.checkNotNull(boards);
                                    sprBoardName.setAdapter(new ArrayAdapter(activity, R.layout.spinner_item, R.id.grid_text, boards));
                                    LiveData<List<String>> loadBoards2 = getUserViewModel().loadBoards();
                                    Intrinsics.checkNotNull(loadBoards2);
                                    List<String> value = loadBoards2.getValue();
                                    Intrinsics.checkNotNull(value);
                                    UserProfileDTO userProfileDTO7 = this.userDTO;
                                    if (userProfileDTO7 != null) {
                                        String boardName = userProfileDTO7.getBoardName();
                                        Intrinsics.checkNotNull(boardName);
                                        // Preselects the stored board. With boards [A, B, C] and
                                        // board name "B", index 1 is selected. A name not in the
                                        // list gives -1, and the spinner keeps its default first
                                        // item.
                                        int indexOf = value.indexOf(boardName);
                                        if (indexOf != -1) {
                                            ((AppCompatSpinner) _$_findCachedViewById(ViewIds.sprBoardName)).setSelection(indexOf);
                                        }
                                        AppCompatSpinner sprGradeName = (AppCompatSpinner) _$_findCachedViewById(ViewIds.sprGradeName);
                                        Intrinsics.checkNotNullExpressionValue(sprGradeName, "sprGradeName");
                                        FragmentActivity activity2 = requireActivity();
                                        UserProfileViewModel userViewModel = getUserViewModel();
                                        UserProfileDTO userProfileDTO8 = this.userDTO;
                                        if (userProfileDTO8 != null) {
                                            String boardName2 = userProfileDTO8.getBoardName();
                                            Intrinsics.checkNotNull(boardName2);
                                            // Grades are loaded for the board stored in userDTO,
                                            // not for whatever the board spinner shows, and this
                                            // list must also be ready synchronously.
                                            LiveData<List<String>> loadGradesForBoard = userViewModel.loadGradesForBoard(boardName2);
                                            Intrinsics.checkNotNull(loadGradesForBoard);
                                            List<String> grades = loadGradesForBoard.getValue();
                                            Intrinsics.checkNotNull(grades);
                                            sprGradeName.setAdapter(new ArrayAdapter(activity2, R.layout.spinner_item, R.id.grid_text, grades));
                                            LiveData<List<String>> loadGradesForBoard2 = getUserViewModel().loadGradesForBoard(boardName2);
                                            Intrinsics.checkNotNull(loadGradesForBoard2);
                                            List<String> value2 = loadGradesForBoard2.getValue();
                                            Intrinsics.checkNotNull(value2);
                                            UserProfileDTO userProfileDTO9 = this.userDTO;
                                            if (userProfileDTO9 != null) {
                                                String gradeName = userProfileDTO9.getGradeName();
                                                Intrinsics.checkNotNull(gradeName);
                                                // Same rule as for boards: the stored grade is
                                                // selected only if it appears in the loaded list.
                                                int indexOf2 = value2.indexOf(gradeName);
                                                if (indexOf2 != -1) {
                                                    ((AppCompatSpinner) _$_findCachedViewById(ViewIds.sprGradeName)).setSelection(indexOf2);
                                                }
                                                TextView txt_skip = (TextView) _$_findCachedViewById(ViewIds.txt_skip);
                                                Intrinsics.checkNotNullExpressionValue(txt_skip, "txt_skip");
                                                // In edit mode the skip link is hidden, so the form
                                                // can be left only through Save, the up button or
                                                // the back callback.
                                                txt_skip.setVisibility(View.GONE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                                        throw null;
                                    }
                                }
                                ((TextView) _$_findCachedViewById(ViewIds.txt_skip)).setOnClickListener(this);
                                ((Button) _$_findCachedViewById(ViewIds.btnSave)).setOnClickListener(this);
                                ((CircleImageView) _$_findCachedViewById(ViewIds.img_profile)).setOnClickListener(this);
                                // Enables the options menu so the home/up item reaches
                                // onOptionsItemSelected.
                                setHasOptionsMenu(true);
                                // The callback is registered against the view lifecycle owner, so
                                // the dispatcher drops it when this view is destroyed. It is
                                // created enabled.
                                UserProfileBackCallback userProfileBackCallback = new UserProfileBackCallback(this, true);
                                ComponentActivity activity3 = requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                                activity3.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), userProfileBackCallback);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
            throw null;
        }
        // Every else branch of this cascade ends here or above with the same exception when
        // userDTO is null.
        Intrinsics.throwUninitializedPropertyAccessException("userDTO");
        throw null;
    }

    @Override
    public void onClick(View view) {
        // A null view fails here before any id comparison.
        Intrinsics.checkNotNull(view);
        // Save runs a chain of checks in which each one runs only if all earlier ones passed:
        // phone empty, first name empty, first name letters, last name empty, last name letters,
        // email empty, email format, then in edit mode the spinner copies. The first failure sets
        // an error on its input layout and leaves valid false.
        if (view.getId() == R.id.btnSave) {
            TextInputEditText phoneNumber2 = (TextInputEditText) _$_findCachedViewById(ViewIds.tiePhoneNumber);
            Intrinsics.checkNotNullExpressionValue(phoneNumber2, "tiePhoneNumber");
            Editable text = phoneNumber2.getText();
            // The text is trimmed before the emptiness test, so a field holding only spaces counts
            // as empty, and a null Editable also counts as empty.
            boolean isEmpty = TextUtils.isEmpty(text != null ? StringsKt.trim(text) : null);
            boolean valid = false;
            if (isEmpty) {
                TextInputLayout tilPhone = (TextInputLayout) _$_findCachedViewById(ViewIds.tilPhoneNumber);
                Intrinsics.checkNotNullExpressionValue(tilPhone, "tilPhoneNumber");
                tilPhone.setError("Please enter phone number");
            } else {
                TextInputEditText firstName2 = (TextInputEditText) _$_findCachedViewById(ViewIds.tieFirstName);
                Intrinsics.checkNotNullExpressionValue(firstName2, "tieFirstName");
                Editable text2 = firstName2.getText();
                if (TextUtils.isEmpty(text2 != null ? StringsKt.trim(text2) : null)) {
                    TextInputLayout tilFirstName = (TextInputLayout) _$_findCachedViewById(ViewIds.tilFirstName);
                    Intrinsics.checkNotNullExpressionValue(tilFirstName, "tilFirstName");
                    tilFirstName.setError("Please enter first name");
                } else {
                    Regex nameRegex = this.nameValidator;
                    TextInputEditText tie_first_name = (TextInputEditText) _$_findCachedViewById(ViewIds.tieFirstName);
                    Intrinsics.checkNotNullExpressionValue(tie_first_name, "tieFirstName");
                    Editable text3 = tie_first_name.getText();
                    // The trimmed text is matched, so " Anna " passes while an inner space fails.
                    // Null text cannot reach this check because the emptiness test above rejected
                    // it.
                    if (!nameRegex.matches(String.valueOf(text3 != null ? StringsKt.trim(text3) : null))) {
                        TextInputLayout tilFirstName2 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilFirstName);
                        Intrinsics.checkNotNullExpressionValue(tilFirstName2, "tilFirstName");
                        tilFirstName2.setError("First name doesn't allow special character and number");
                        // Logs a fixed error-level message through MLog alongside the field error.
                        MLog.INSTANCE.e("sdsd", "tertet");
                    } else {
                        TextInputEditText lastName2 = (TextInputEditText) _$_findCachedViewById(ViewIds.tieLastName);
                        Intrinsics.checkNotNullExpressionValue(lastName2, "tieLastName");
                        Editable text4 = lastName2.getText();
                        if (TextUtils.isEmpty(text4 != null ? StringsKt.trim(text4) : null)) {
                            TextInputLayout tilLastName = (TextInputLayout) _$_findCachedViewById(ViewIds.tilLastName);
                            Intrinsics.checkNotNullExpressionValue(tilLastName, "tilLastName");
                            tilLastName.setError("Please enter last name");
                        } else {
                            Regex nameRegex2 = this.nameValidator;
                            TextInputEditText tie_last_name = (TextInputEditText) _$_findCachedViewById(ViewIds.tieLastName);
                            Intrinsics.checkNotNullExpressionValue(tie_last_name, "tieLastName");
                            Editable text5 = tie_last_name.getText();
                            if (!nameRegex2.matches(String.valueOf(text5 != null ? StringsKt.trim(text5) : null))) {
                                TextInputLayout tislastname = (TextInputLayout) _$_findCachedViewById(ViewIds.tilLastName);
                                Intrinsics.checkNotNullExpressionValue(tislastname, "tilLastName");
                                tislastname.setError("Last name doesn't allow special character and number");
                                MLog.INSTANCE.e("sdsd", "tertet");
                            } else {
                                TextInputEditText tie_email = (TextInputEditText) _$_findCachedViewById(ViewIds.tieEmail);
                                Intrinsics.checkNotNullExpressionValue(tie_email, "tieEmail");
                                Editable text6 = tie_email.getText();
                                if (TextUtils.isEmpty(text6 != null ? StringsKt.trim(text6) : null)) {
                                    TextInputLayout tilEmail2 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilEmail);
                                    Intrinsics.checkNotNullExpressionValue(tilEmail2, "tilEmail");
                                    tilEmail2.setError(getString(R.string.enter_parent_email));
                                } else {
                                    TextInputEditText tie_email2 = (TextInputEditText) _$_findCachedViewById(ViewIds.tieEmail);
                                    Intrinsics.checkNotNullExpressionValue(tie_email2, "tieEmail");
                                    Editable text7 = tie_email2.getText();
                                    String valueOf = String.valueOf(text7 != null ? StringsKt.trim(text7) : null);
                                    if (!(!TextUtils.isEmpty(valueOf) && Patterns.EMAIL_ADDRESS.matcher(valueOf).matches())) {
                                        TextInputLayout tilEmail3 = (TextInputLayout) _$_findCachedViewById(ViewIds.tilEmail);
                                        Intrinsics.checkNotNullExpressionValue(tilEmail3, "tilEmail");
                                        tilEmail3.setError(getString(R.string.invalid_email));
                                    } else if (this.isEdit) {
                                        UserProfileDTO userProfileDTO = this.userDTO;
                                        if (userProfileDTO != null) {
                                            AppCompatSpinner boardNames = (AppCompatSpinner) _$_findCachedViewById(ViewIds.sprBoardName);
                                            Intrinsics.checkNotNullExpressionValue(boardNames, "sprBoardName");
                                            userProfileDTO.setBoardName(boardNames.getSelectedItem().toString());
                                            UserProfileDTO userProfileDTO2 = this.userDTO;
                                            if (userProfileDTO2 != null) {
                                                AppCompatSpinner gradeNames = (AppCompatSpinner) _$_findCachedViewById(ViewIds.sprGradeName);
                                                Intrinsics.checkNotNullExpressionValue(gradeNames, "sprGradeName");
                                                userProfileDTO2.setGradeName(gradeNames.getSelectedItem().toString());
                                                valid = true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                                            throw null;
                                        }
                                    } else {
                                        // Outside edit mode the board and grade in userDTO are
                                        // left as they came in the arguments.
                                        valid = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A failed check also shows a generic toast on the UI thread. It returns before
            // userDTO is touched, so a rejected form changes nothing in the profile apart from the
            // edit-mode spinner copy, which runs only after every text check has passed.
            if (!valid) {
                String string = getString(R.string.profile_data_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.profile_data_error)");
                requireActivity().runOnUiThread(new ProfileToastTask(this, string));
                return;
            }
            // After validation the trimmed email, mobile, first name and last name are written
            // into userDTO, in that order, overwriting the values shown at start.
            UserProfileDTO userProfileDTO3 = this.userDTO;
            if (userProfileDTO3 != null) {
                TextInputEditText tie_email3 = (TextInputEditText) _$_findCachedViewById(ViewIds.tieEmail);
                Intrinsics.checkNotNullExpressionValue(tie_email3, "tieEmail");
                Editable text8 = tie_email3.getText();
                userProfileDTO3.setUserEmail(StringsKt.trim(String.valueOf(text8)).toString());
                UserProfileDTO userProfileDTO4 = this.userDTO;
                if (userProfileDTO4 != null) {
                    TextInputEditText phone_number = (TextInputEditText) _$_findCachedViewById(ViewIds.tiePhoneNumber);
                    Intrinsics.checkNotNullExpressionValue(phone_number, "tiePhoneNumber");
                    Editable text9 = phone_number.getText();
                    userProfileDTO4.setUserMobile(StringsKt.trim(String.valueOf(text9)).toString());
                    UserProfileDTO userProfileDTO5 = this.userDTO;
                    if (userProfileDTO5 != null) {
                        TextInputEditText first_name = (TextInputEditText) _$_findCachedViewById(ViewIds.tieFirstName);
                        Intrinsics.checkNotNullExpressionValue(first_name, "tieFirstName");
                        Editable text10 = first_name.getText();
                        userProfileDTO5.setFirstName(StringsKt.trim(String.valueOf(text10)).toString());
                        UserProfileDTO userProfileDTO6 = this.userDTO;
                        if (userProfileDTO6 != null) {
                            TextInputEditText last_name = (TextInputEditText) _$_findCachedViewById(ViewIds.tieLastName);
                            Intrinsics.checkNotNullExpressionValue(last_name, "tieLastName");
                            Editable text11 = last_name.getText();
                            userProfileDTO6.setLastName(StringsKt.trim(String.valueOf(text11)).toString());
                            Utils utils2 = Utils.INSTANCE;
                            String string2 = getString(R.string.onboarding_profile_screen_save);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.onboarding_profile_screen_save)");
                            utils2.trackEvent(string2);
                            // Submission is not direct; it may wait for the device id to be
                            // fetched first.
                            fetchAdIdOrSubmit();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
            throw null;
        } else if (view.getId() == R.id.txt_skip) {
            Utils utils3 = Utils.INSTANCE;
            String string3 = getString(R.string.onboarding_profile_screen_skip);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.onboarding_profile_screen_skip)");
            utils3.trackEvent(string3);
            fetchAdIdOrSubmit();
        } else if (view.getId() == R.id.img_profile) {
            // The picture chooser gets the list of image resource ids under the key "pics". The
            // list must already be loaded, or the check below throws.
            Bundle bundle = new Bundle();
            LiveData<ArrayList<Integer>> loadProfilePictures = getUserViewModel().loadProfilePictures();
            Intrinsics.checkNotNull(loadProfilePictures);
            ArrayList<Integer> pictures = loadProfilePictures.getValue();
            Intrinsics.checkNotNull(pictures);
            bundle.putIntegerArrayList("pics", pictures);
            // The inherited showPicSelection reports the choice through this listener as a string.
            showPicSelection(bundle, new ProfilePicAdapter.PicClickListener() {
                @Override
                public void onPicSelected(String selection) {
                    Intrinsics.checkNotNullParameter(selection, "selection");
                    // An empty selection is ignored, so the previous avatar and image stay in
                    // place.
                    if (!TextUtils.isEmpty(selection)) {
                        UserProfileDTO userProfileDTO = UserProfileFragment.this.userDTO;
                        if (userProfileDTO == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                            throw null;
                        }
                        userProfileDTO.setAvatar(selection);
                        ImageView profileImage = (CircleImageView) UserProfileFragment.this._$_findCachedViewById(ViewIds.img_profile);
                        LiveData<ArrayList<Integer>> picList = UserProfileFragment.this.getUserViewModel().loadProfilePictures();
                        Intrinsics.checkNotNull(picList);
                        ArrayList<Integer> pics = picList.getValue();
                        Intrinsics.checkNotNull(pics);
                        UserProfileDTO userProfileDTO2 = UserProfileFragment.this.userDTO;
                        if (userProfileDTO2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
                            throw null;
                        }
                        // The stored avatar is parsed back to a position in the picture list. With
                        // pictures [r0, r1, r2] and selection "2", the image shows r2. A
                        // non-numeric selection throws NumberFormatException, and a position past
                        // the end throws IndexOutOfBoundsException.
                        String avatar = userProfileDTO2.getAvatar();
                        Intrinsics.checkNotNull(avatar);
                        // The avatar holds the index of the chosen picture in the list
                        Integer picture = pics.get(Integer.parseInt(avatar));
                        Intrinsics.checkNotNullExpressionValue(picture, "userViewModel.getPicList\u2026userDTO.avatar!!.toInt()]");
                        profileImage.setImageResource(((Number) picture).intValue());
                    }
                }
            });
        }
    }

    /**
     * Used by ProfileSaveCallback to close the loader. The host must be an OnboardingActivity:
     * another activity type throws ClassCastException, and a missing activity fails the null
     * check.
     */
    public static final void access$dismissLoader(UserProfileFragment userProfileFragment) {
        BaseActivity baseActivity = (OnboardingActivity) userProfileFragment.getActivity();
        Intrinsics.checkNotNull(baseActivity);
        baseActivity.dismissLoadingDialogs();
    }

    /**
     * Records the API-call event, shows the loading dialog on the OnboardingActivity host, and
     * sends userDTO as JSON built with the flag set to true. The response LiveData is observed
     * with the fragment, not its view, as lifecycle owner, and each call adds a new
     * ProfileSaveCallback.
     */
    public final void submitUserProfile() {
        Utils utils = Utils.INSTANCE;
        String string = getString(R.string.onboarding_calling_user_api);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.onboarding_calling_user_api)");
        utils.trackEvent(string);
        BaseActivity baseActivity = (OnboardingActivity) getActivity();
        Intrinsics.checkNotNull(baseActivity);
        baseActivity.showLoadingDialog();
        UserProfileViewModel userViewModel = getUserViewModel();
        UserProfileDTO userProfileDTO = this.userDTO;
        if (userProfileDTO != null) {
            // A null view model fails here before the request is built.
            Objects.requireNonNull(userViewModel);
            Intrinsics.checkNotNullParameter(userProfileDTO, "userDTO");
            userViewModel.userRepository.getUser(userViewModel.buildUserJson(userProfileDTO, true)).observe(this, new ProfileSaveCallback());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userDTO");
            throw null;
        }
    }

    /**
     * Answer to the profile submit. On success ProfileSaveTask stores the profile and opens the
     * main screen; fragment is the form it belongs to.
     */
    public final class ProfileSaveCallback implements Observer {
        /**
         * Same instance as UserProfileFragment.this. ProfileSaveTask receives this callback rather
         * than the fragment itself.
         */
        public final UserProfileFragment fragment = UserProfileFragment.this;

        @Override
        public void onChanged(Object value) {
            // The observer is raw, so each emitted value is cast to Resource; any other type would
            // throw ClassCastException.
            Resource resource = (Resource) value;
            // SUCCESS is handled as the result carrying data and ERROR shows the
            // registration error. Any other status only dismisses the loader.
            Status status = resource.getStatus();
            if (status == Status.SUCCESS) {
                boolean hasUserId = true;
                // The loader is closed before the returned data is inspected, so it closes even
                // when the success turns into a registration error below.
                UserProfileFragment.access$dismissLoader(UserProfileFragment.this);
                // A success without data is handled like a success without a mobile number: an
                // error toast and a failure event, with nothing saved.
                String userMobile = resource.getData() != null ? ((UserProfileDTO) resource.getData()).getUserMobile() : null;
                if (userMobile == null || userMobile.length() == 0) {
                    String string = UserProfileFragment.this.getString(R.string.registration_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.registration_error)");
                    UserProfileFragment.this.requireActivity().runOnUiThread(new ProfileToastTask(UserProfileFragment.this, string));
                    Utils utils = Utils.INSTANCE;
                    String string2 = UserProfileFragment.this.getString(R.string.onboarding_registration_failure);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.onboa…ing_registration_failure)");
                    utils.trackEvent(string2);
                } else {
                    String userId = ((UserProfileDTO) resource.getData()).getId();
                    // hasUserId becomes false only for a null or empty id. For example, an id of
                    // "" skips login tracking, but the profile is still saved and the success
                    // event still fires.
                    if (userId == null || userId.length() == 0) {
                        hasUserId = false;
                    }
                    if (hasUserId) {
                        MLog.INSTANCE.e("userId", "postProfileFlow - trackLLoginEvent - " + userId);
                        Utils.INSTANCE.trackLLoginEvent(userId.toString());
                    }
                    // The login marker preference is written before ProfileSaveTask is posted, so
                    // it is already stored when that task runs.
                    SelriRoApplication.Companion.getInstance().savePreference("user_logout", "login");
                    // ProfileSaveTask gets the whole Resource and runs on the UI thread, since the
                    // observer itself may be called in a context where UI work is not wanted.
                    UserProfileFragment.this.requireActivity().runOnUiThread(new ProfileSaveTask(this, resource));
                    Utils utils3 = Utils.INSTANCE;
                    String string3 = UserProfileFragment.this.getString(R.string.onboarding_registration_success);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.onboa…ing_registration_success)");
                    utils3.trackEvent(string3);
                }
            } else {
                UserProfileFragment.access$dismissLoader(UserProfileFragment.this);
                if (status == Status.ERROR) {
                    String string4 = UserProfileFragment.this.getString(R.string.registration_error);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.registration_error)");
                    UserProfileFragment.this.requireActivity().runOnUiThread(new ProfileToastTask(UserProfileFragment.this, string4));
                }
            }
        }
    }

    // Fetches the advertising id first when none is stored yet, otherwise submits the profile directly
    public final void fetchAdIdOrSubmit() {
        // TextUtils.isEmpty treats both a null and an empty stored id as missing.
        if (TextUtils.isEmpty(AppPreferences.Companion.getAd_id())) {
            UserProfileViewModel userViewModel = getUserViewModel();
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Objects.requireNonNull(userViewModel);
            Intrinsics.checkNotNullParameter(activity, "context");
            // The fetch task gets the activity as its context. In this branch the method never
            // calls submitUserProfile itself; continuing is left to AdIdObserver, which watches
            // the view model's status message.
            new DeviceIdFetchTask(userViewModel, activity).execute(new Void[0]);
            // The observer uses the fragment as lifecycle owner, and every call through this
            // branch adds another AdIdObserver to the same LiveData.
            getUserViewModel().statusMessage.observe(this, new AdIdObserver<>(this));
            return;
        }
        submitUserProfile();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home/up item is handled here; returning false lets other menu handlers process
        // any other item.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        // Up goes back one step in the navigation graph rather than finishing the activity.
        NavHostFragment.findNavController(this).navigateUp();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Only the null check runs here; all view setup is done in onActivityCreated.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * On the first call for an id, the view is found with findViewById and stored; later calls
     * return the stored view. A null result is stored too, but since get then returns null, the
     * lookup is simply repeated next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View fView = getView();
            if (fView == null) {
                // With no fragment view, nothing is cached, so a later call after the view exists
                // still finds the widget.
                return null;
            }
            view = fView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onReady() {
        // Clears the same view cache as onDestroyView, so the next lookup searches the current
        // view again.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The navigation arguments must carry non-null profile data; a bundle without them fails
        // here before the layout is inflated.
        UserProfileDTO userProfileDTO = UserProfileFragmentArgs.fromBundle(requireArguments()).getData();
        Intrinsics.checkNotNull(userProfileDTO);
        this.userDTO = userProfileDTO;
        // isEdit changes only when the key is present, so a new instance without the key stays in
        // non-edit mode.
        if (requireArguments().containsKey("isEdit")) {
            this.isEdit = requireArguments().getBoolean("isEdit");
        }
        Utils utils = Utils.INSTANCE;
        String string = getString(R.string.onboarding_profile_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.onboarding_profile_screen)");
        // The screen event is tracked each time the view is created, including after returning to
        // this fragment.
        utils.trackEvent(string);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_user_profile, viewGroup, false);
    }
}
