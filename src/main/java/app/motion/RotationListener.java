/*
 * Callback receiving a rotation matrix and a roll angle per update.
 */
package app.motion;

public interface RotationListener {
    void onRotation(float[] rotationMatrix, float roll);
}
