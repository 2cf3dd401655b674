/*
 * Builds an endlessly repeating rotation for a view from a FlipConfig. The constructor fixes a
 * full-cycle angle for each axis, and initialize stores the view's centre as the pivot. On each
 * frame, applyTransformation scales those angles by the interpolated time and turns them into a
 * camera matrix that turns about that centre.
 */
package app.flip;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
    public final FlipConfig config;
    public final float rotationX;
    public float rotationY;
    public final float rotationZ;
    public int pivotX;
    public int pivotY;

    public static final class FlipConfig {
        public FlipDirection direction = FlipDirection.RIGHT;
        /**
         * Milliseconds per cycle, passed straight to setDuration.
         */
        public int duration = 2500;
        public int startAngle;

    }

    public  FlipAnimation(FlipConfig config) {
        this.config = config;
        // The X tilt grows from 0 to startAngle over each cycle, so the default of 0 gives no X
        // tilt.
        rotationX = config.startAngle;
        float n = (float) 360;
        rotationY = n;
        rotationZ = 0.0F;
        // LEFT makes the Y sweep -360. Every other direction keeps +360.
        if (config.direction == FlipDirection.LEFT) {
            rotationY = -n;
        }

        setDuration(config.duration);
        // The flip repeats until it is cancelled.
        setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.pivotX = width / 2;
        this.pivotY = height / 2;
    }

    @Override
    public void applyTransformation(float t, Transformation transformation) {
        // t runs from 0 to 1 each cycle, so with RIGHT and t 0.5, angleY is 180.
        float angleX = this.rotationX * t;
        float angleY = this.rotationY * t;
        float angleZ = this.rotationZ * t;
        Matrix matrix = transformation.getMatrix();
        Camera camera = new Camera();
        camera.save();
        camera.rotateX(angleX);
        camera.rotateY(angleY);
        camera.rotateZ(angleZ);
        camera.getMatrix(matrix);
        camera.restore();
        // Rotate around the centre of the view
        matrix.preTranslate((float)(-this.pivotX), (float)(-this.pivotY));
        matrix.postTranslate((float)this.pivotX, (float)this.pivotY);
    }
}
