/*
 * Drives the choice of a photo source. photoOperation asks the listener to check camera
 * permission, and once the caller reports the grant through afterPermissionGranted, a dialog
 * offers taking a photo or picking one from the gallery. Each choice dismisses the dialog and
 * hands off to the listener: for the camera with a newly created file and its absolute path, for
 * the gallery with no arguments. The window and display given to the constructor are used only to
 * set up and place the dialog.
 */
package app.zalnevia.activecompanion.utils.photoAction;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.customDialog.CustomAlertDialogProperties;
import app.zalnevia.activecompanion.databinding.DialogAlertPhotoBinding;
import app.zalnevia.activecompanion.utils.AppLog;

import java.io.File;
import java.io.IOException;

public class AttachPhotoActionDialog {
    public static final String TAG = "AttachPhotoActionDialog";
    private final Display display;
    private final Window window;
    private final Context context;
    private final AttachPhotoListener photoListener;

    public AttachPhotoActionDialog(Window window, Display display, Context context, AttachPhotoListener photoListener) {
        this.window = window;
        this.display = display;
        this.photoListener = photoListener;
        this.context = context;
    }

    public void photoOperation() {
        callbackToCheckPermission();

    }

    private void callbackToCheckPermission() {
        photoListener.checkPermissionForCamera();
    }

    public void afterPermissionGranted() {
        addPhotoAlert();
    }

    /**
     * Builds the dialog from the photo layout, sets both button labels from string resources, and
     * positions it on the display. It then shows the dialog and calls changeAttributesWrapHeight
     * once it is showing; the cancel text only dismisses.
     */
    public void addPhotoAlert() {
        Dialog dialog = new Dialog(context);
        CustomAlertDialogProperties.setUpCustomDialog(dialog, window);
        DialogAlertPhotoBinding binding = DialogAlertPhotoBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.btTakePhoto.getRoot().setText(context.getResources().getString(R.string.take_a_photo));
        binding.btChoosePhoto.getRoot().setText(context.getResources().getString(R.string.choose_from_gallery));
        CustomAlertDialogProperties.repositionDialogIntoScreen(dialog, display, binding.getRoot());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        CustomAlertDialogProperties.changeAttributesWrapHeight(dialog);

        // Dismissing first means the dialog is gone before the camera flow starts, so a failed
        // file creation leaves only the toast on screen.
        binding.btTakePhoto.getRoot().setOnClickListener(v -> {
            dialog.dismiss();
            takePhoto();
        });

        binding.btChoosePhoto.getRoot().setOnClickListener(v -> {
            dialog.dismiss();
            choosePicture();
        });

        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    private void takePhoto() {
        try {
            // The target file exists before the camera is launched so the capture has a path to
            // write to. On IOException nothing is launched and the user is told with a toast.
            File photoFile = BitmapImageUtil.createImageFile(context);
            String mCurrentPhotoPath = photoFile.getAbsolutePath();
            AppLog.Companion.i(TAG, "mCurrentPhotoPath: " + mCurrentPhotoPath);
            photoListener.openCameraToCaptureImage(photoFile, mCurrentPhotoPath);
        } catch (IOException ex) {
            ex.printStackTrace();
            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The listener gets no file here; reading the chosen image is left to it.
     */
    private void choosePicture() {
        photoListener.getImageFromStorage();
    }
}
