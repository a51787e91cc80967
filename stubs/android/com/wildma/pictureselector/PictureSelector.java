package com.wildma.pictureselector;

import android.app.Activity;

/**
 * Stand-in for wildma's PictureSelector (not served by any registry here). There is no gallery or camera, so
 * selectPicture opens nothing: a test hands a picture back by calling the activity's onActivityResult with the
 * request code and an Intent holding a PictureBean under PICTURE_RESULT.
 */
public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private PictureSelector() {
    }

    /**
     * Ignores both arguments; the library keeps them to launch its picker.
     */
    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector();
    }

    public void selectPicture(boolean cropEnabled) {
    }
}
