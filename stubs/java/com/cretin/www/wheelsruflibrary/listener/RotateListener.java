// Replacement written for this app from its callers, not the vendor's code (the library is not
// served here). Does the real work: what WheelSurfView tells its user.
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {

    /**
     * The wheel stopped with sector position (1-based) under the pointer; des is its text.
     */
    void rotateEnd(int position, String des);

    void rotating(ValueAnimator valueAnimator);

    /**
     * The go button was tapped; the user decides whether to call startRotate.
     */
    void rotateBefore(ImageView goImg);
}
