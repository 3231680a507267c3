/*
 * Turns touch drags into pitch and yaw rotation matrices for a SceneRenderer, while a rotation
 * callback supplies the angle used to orient each drag. The GestureDetector built over this
 * listener receives every touch through onTouch and calls back onDown, onScroll and onSingleTapUp.
 * Drag deltas are rotated by the current yaw, added to the accumulated rotation, and clamped. The
 * results are then written into the renderer under its lock.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationObserver {
    public final SceneRenderer renderer;
    /**
     * Pixels of drag per degree of rotation: a 50 px drag turns the view by 2 degrees.
     */
    public final float sensitivity = 25.0f;
    /**
     * Written by onRotationChanged and read in onScroll, hence volatile; it starts at PI.
     */
    public volatile float yaw;
    public final PointF lastTouch = new PointF();
    public final PointF rotation = new PointF();
    public final GestureDetector detector;

    public RotationGestureListener(Context context, SceneRenderer sceneRenderer) {
        this.renderer = sceneRenderer;
        this.detector = new GestureDetector(context, this);
        this.yaw = (float)Math.PI;
    }

    @Override
    public final void onRotationChanged(float[] fArray, float f) {
        this.yaw = -f;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Remembers where the gesture began. Returning true lets onTouch claim the down event, so
        // the view keeps receiving the gesture's later events.
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Deltas are measured from the previous scroll point, not from the gesture start, because
        // lastTouch is updated on each call.
        float f3 = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
        float f4 = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        float f5 = this.yaw;
        float f6 = (float)Math.cos(f5);
        float f7 = (float)Math.sin(f5);
        // The delta is rotated by yaw before it is added. At yaw 0 a rightward drag lowers x. At
        // the initial yaw PI (cos -1, sin 0) the signs flip and the same drag raises x, and
        // vertical drags and y flip the same way.
        PointF pointF = this.rotation;
        pointF.x -= f6 * f3 - f7 * f4;
        pointF.y += f6 * f4 + f7 * f3;
        // Pitch is clamped to ±45 degrees, while the x rotation is unbounded.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, pointF.y));
        SceneRenderer sceneRenderer = this.renderer;
        PointF pointF2 = this.rotation;
        // The renderer is locked so its pitch value and both matrices change together for any code
        // that synchronizes on it.
        synchronized (sceneRenderer) {
            float pitch = sceneRenderer.touchPitch = pointF2.y;
            // Pitch turns about an axis in the x-y plane set by the renderer's deviceRoll, and yaw
            // turns about the vertical y axis; both angles are negated.
            Matrix.setRotateM(sceneRenderer.touchPitchMatrix, 0, -pitch, (float)Math.cos(sceneRenderer.deviceRoll), (float)Math.sin(sceneRenderer.deviceRoll), 0.0f);
            Matrix.setRotateM(sceneRenderer.touchYawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // A tap is forwarded as a click on the renderer's view.
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.detector.onTouchEvent(motionEvent);
    }
}
