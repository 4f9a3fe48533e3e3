// Replacement for the image cropper's view type (com.theartofdev.edmodo.cropper): only the
// guideline options the app names.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
