/*
 * Turns rotation-vector sensor events into a display-adjusted rotation matrix and a roll angle,
 * then hands both to every listener. Each event is remapped for the display rotation, rotated 90
 * degrees about X, and multiplied by a reference matrix computed from the first event. The
 * 16-float buffers are reused, so listeners get the same array on every event, and the next event
 * overwrites it.
 */
package app.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

import ads.interstitial.MatrixUtil;

public final class SensorOrientationTracker implements SensorEventListener {
    public final float[] adjustedMatrix;

    public final Display display;

    /**
     * Nothing in this class clears it, so the reference stays the one computed from the first
     * event.
     */
    public boolean hasReference;

    public final RotationListener[] listeners;

    public final float[] orientation;

    public final float[] referenceMatrix;

    public final float[] rotationMatrix;

    public SensorOrientationTracker(final Display display, RotationListener... listeners) {
        float[] matrix = new float[16];
        this.rotationMatrix = matrix;
        this.adjustedMatrix = new float[16];
        this.referenceMatrix = new float[16];
        this.orientation = new float[3];
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
        int rotation = this.display.getRotation();
        // The natural display orientation needs no remapping
        if (rotation != 0) {
            int axisX;
            int axisY;
            switch (rotation) {
                // In SensorManager's axis constants, rotation 1 maps to Y and minus X, 2 to minus
                // X and minus Y, and 3 to minus Y and X.
                case 1:
                    axisX = 2;
                    axisY = 129;
                    break;
                case 2:
                    axisX = 129;
                    axisY = 130;
                    break;
                case 3:
                    axisX = 130;
                    axisY = 1;
                    break;
                default:
                    throw new IllegalStateException();
            }
            float[] current = this.rotationMatrix;
            float[] copy = this.adjustedMatrix;
            // remapCoordinateSystem needs distinct input and output arrays, hence the copy before
            // remapping back into rotationMatrix.
            System.arraycopy(current, 0, copy, 0, copy.length);
            SensorManager.remapCoordinateSystem(this.adjustedMatrix, axisX, axisY, this.rotationMatrix);
        }
        float[] remapSource = this.rotationMatrix;
        float[] remapTarget = this.adjustedMatrix;
        // Remaps to X and minus Z in the scratch matrix only to read the roll; rotationMatrix is
        // left unchanged.
        SensorManager.remapCoordinateSystem(remapSource, 1, 131, remapTarget);
        SensorManager.getOrientation(this.adjustedMatrix, this.orientation);
        float roll = this.orientation[2];
        Matrix.rotateM(this.rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.hasReference) {
            MatrixUtil.computeReferenceMatrix(this.referenceMatrix, this.rotationMatrix);
            this.hasReference = true;
        }
        float[] rotated = this.rotationMatrix;
        float[] previous = this.adjustedMatrix;
        // multiplyMM's result may not overlap its inputs, so the rotated matrix is copied aside
        // first.
        System.arraycopy(rotated, 0, previous, 0, previous.length);
        Matrix.multiplyMM(this.rotationMatrix, 0, this.adjustedMatrix, 0, this.referenceMatrix, 0);
        for (RotationListener listener : this.listeners) {
            listener.onRotation(this.rotationMatrix, roll);
        }
    }
}
