/*
 * Hosts the home drawer. The navigation menu model is bound to the layout, and its clicks come
 * back to onMenuItemClicked, which swaps the content fragment, sends analytics or asks to confirm
 * logout. The avatar flow runs from onAvatarClicked through a choice dialog to a camera or gallery
 * activity. onActivityResult then copies the picture into app storage and gives its path to the
 * menu model.
 */
package com.belvotia.teenstweens.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.data.UploadScoreService;
import com.belvotia.teenstweens.databinding.HomeActivityBinding;
import com.belvotia.teenstweens.fragments.AchievementsFragment;
import com.belvotia.teenstweens.fragments.HomeFragment;
import com.belvotia.teenstweens.fragments.KusDialogFragment;
import com.belvotia.teenstweens.fragments.RankingsFragment;
import com.belvotia.teenstweens.handlers.AvatarHandler;
import com.belvotia.teenstweens.handlers.MenuHandler;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.viewmodel.MenuItemVM;
import com.belvotia.teenstweens.viewmodel.NavigationMenuVM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Home screen with the drawer menu: home, rankings, achievements and logout. It also lets the user
 * pick an avatar from the camera or the gallery.
 */
public class HomeActivity extends BaseActivity implements AvatarHandler, MenuHandler {

    /**
     * These request codes link the camera and gallery results back to onActivityResult, which
     * ignores any other code.
     */
    private static final int REQUEST_CAMERA = 61;
    private static final int REQUEST_GALLERY = 62;

    private HomeActivityBinding mBinding;
    private NavigationMenuVM mNavigationMenuVM;
    private FbAnalytics mFbAnalytics;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker comes from the app-level globals and is used by the menu and avatar actions.
        mFbAnalytics = App.globals(this).getGATracker();
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity);
        mNavigationMenuVM = new NavigationMenuVM(getActivityComponent(), this);
        // The rows bind the handler, so it is set before the menu is bound.
        mNavigationMenuVM.setMenuHandler(this);
        mBinding.setModel(mNavigationMenuVM);
        // On recreation, the fragment manager restores whatever fragment was shown, so home is
        // added only on first creation.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance());
        }
    }

    private void showFragment(Fragment fragment) {
        // A replace without the back stack, so pressing back leaves the activity instead of
        // walking through earlier menu picks.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit();
    }

    @Override
    public void onMenuItemClicked(MenuItemVM menuItem) {
        // The drawer closes on every pick, including logout, whose dialog then appears over the
        // content.
        mBinding.drawerLayout.closeDrawers();
        switch (menuItem.getMenuItem()) {
            case HOME:
                mFbAnalytics.send(FbAnalytics.ACTION_OPEN_HOME);
                showFragment(HomeFragment.newInstance());
                break;
            case RANKING:
                mFbAnalytics.send(FbAnalytics.ACTION_OPEN_RANKINGS);
                showFragment(RankingsFragment.newInstance());
                break;
            case ACHIEVEMENTS:
                // Unlike home and rankings, achievements opens without an analytics event.
                showFragment(AchievementsFragment.newInstance());
                break;
            case LOGOUT:
                KusDialogFragment dialog = KusDialogFragment.newInstance(KusDialogFragment.Type.LOGOUT);
                dialog.setListener(new KusDialogFragment.KusDialogListener() {
                    // The left button does nothing here; only the right button logs out.
                    @Override
                    public void onLeftButton() {
                    }

                    @Override
                    public void onRightButton() {
                        logout();
                    }
                });
                dialog.show(getSupportFragmentManager(), "Logout");
                break;
        }
    }

    /**
     * The service uploads the pending scores and then opens the splash screen, which ends the
     * session.
     */
    private void logout() {
        mFbAnalytics.send(FbAnalytics.ACTION_LOGOUT);
        startService(new Intent(this, UploadScoreService.class)
                .setAction(UploadScoreService.FORCE_UPDATE_SCORE_LOGOUT));
    }

    @Override
    public void onAvatarClicked(boolean selected) {
        mFbAnalytics.send(FbAnalytics.ACTION_AVATAR_ALERT);
        KusDialogFragment dialog = KusDialogFragment.newInstance(KusDialogFragment.Type.TAKE_PHOTO);
        dialog.setListener(new KusDialogFragment.KusDialogListener() {
            @Override
            public void onLeftButton() {
                mFbAnalytics.send(FbAnalytics.ACTION_AVATAR_CAMERA);
                // Without an output URI, the camera returns only a small bitmap in the result's
                // "data" extra, which onActivityResult reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }

            @Override
            public void onRightButton() {
                mFbAnalytics.send(FbAnalytics.ACTION_AVATAR_GALLERY);
                // The gallery pick returns a content URI as the result data, which
                // onActivityResult copies byte by byte.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            }
        });
        dialog.show(getSupportFragmentManager(), "Avatar");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so that results meant for fragments are still passed on.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data and unknown request codes are all dropped before
        // any file is made.
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY)) {
            return;
        }
        // The picture is kept in the app's own files under a new name, so the image loader does not
        // show a cached older one.
        File avatar = new File(getFilesDir(), "avatar-" + System.currentTimeMillis());
        // The stream is closed on every path; on IOException only a log entry is written and the
        // menu keeps its previous avatar.
        try (OutputStream out = new FileOutputStream(avatar)) {
            if (requestCode == REQUEST_CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8192-byte chunks until read returns no more bytes; a 20000-byte
                    // picture takes reads of 8192, 8192 and 3616.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            // Reached only when every write succeeded, so the model gets the path of a fully
            // written file.
            mNavigationMenuVM.setAvatarPath(avatar.getAbsolutePath());
        } catch (IOException e) {
            Timber.e(e, "Error saving the avatar picture");
        }
    }
}
