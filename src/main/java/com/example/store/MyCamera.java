/*
 * Runs a camera preview with a Play Services barcode detector and hands the first barcode it reads
 * to an EditText. initialiseDetectorsAndSources builds the detector and camera. It then starts the
 * camera when the preview surface appears and stops it when the surface goes away. On a hit it
 * beeps, hides the preview and red line, shows the info layout, and writes the value with a
 * trailing newline. The barcodeProcessed flag, shared by the surface and detector callbacks,
 * limits each preview session to one barcode.
 */
package com.example.store;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

public class MyCamera {
    BarcodeDetector barcodeDetector;
    CameraSource cameraSource;

    SurfaceView surfaceView;
    EditText editText;
    View redline;
    ConstraintLayout info_layout;

    ConstraintLayout camera_layout;

    static final int REQUEST_CAMERA_PERMISSION = 201;

    ToneGenerator toneGen1;

    String barcodeData;
    Context context;

    Activity activity;

    /**
     * Volatile because the detector callback sets it and the surface callback clears it on
     * different threads, so each write must be seen by the other at once.
     */
    private volatile boolean barcodeProcessed = false;

    public MyCamera(Context context, SurfaceView surfaceView, View redline, EditText editText,
                    ConstraintLayout info_layout, ConstraintLayout camera_layout) {
        this.context = context;
        // The cast requires the context to be an Activity, which is needed for the permission
        // request and for posting UI work.
        activity = (Activity) context;

        this.surfaceView = surfaceView;
        this.editText = editText;
        this.redline = redline;
        this.info_layout = info_layout;
        this.camera_layout = camera_layout;

        SharedPreferences prefs = context.getSharedPreferences("com.example.store", Context.MODE_PRIVATE);

        // Beep volume comes from preferences and is 100 when unset; ToneGenerator takes 0 to 100.
        int cameraAudio = prefs.getInt("camera_audio", 100);

        toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, cameraAudio);
    }

    /**
     * Must run before the preview surface is created, since the callback added here does not see a
     * surface that already exists.
     */
    public void initialiseDetectorsAndSources() {
        barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.ALL_FORMATS).build();
        cameraSource = new CameraSource.Builder(context, barcodeDetector).setRequestedPreviewSize(1920, 1080).setAutoFocusEnabled(true).build();

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // Without the camera permission, the request is sent with code 201 and the
                    // camera stays off until a later surfaceCreated finds the permission held.
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(surfaceView.getHolder());

                        // Re-arms detection for the new preview session.
                        barcodeProcessed = false;
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                cameraSource.stop();
            }
        });

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // The flag drops every later frame until the next surfaceCreated, so holding a
                // code in view yields one result. When several codes appear in one frame, only
                // index 0 is used.
                if (!barcodeProcessed && barcodes.size() != 0) {
                    barcodeProcessed = true;

                    if (barcodes.valueAt(0) != null) {
                        barcodeData = barcodes.valueAt(0).rawValue;
                        // A 200 ms beep, played on the detector thread before the UI update.
                        toneGen1.startTone(ToneGenerator.TONE_CDMA_PIP, 200);

                        String barcode = barcodeData + "\n";

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hiding the surface view destroys its surface, which stops the
                                // camera through surfaceDestroyed. Showing it again creates a new
                                // surface, restarts the camera and re-arms detection.
                                CameraAppearance(View.GONE);
                                InfoLayoutAppearance(View.VISIBLE);

                                editText.setText(barcode);

                                // Clears the shared field; the local copy written above keeps the
                                // value.
                                barcodeData = "";
                            }
                        });
                    } else {
                        barcodeData = barcodes.valueAt(0).displayValue;
                        toneGen1.startTone(ToneGenerator.TONE_CDMA_PIP, 200);
                    }
                }
            }
        });
    }

    /**
     * Applies one visibility (VISIBLE, INVISIBLE or GONE) to both the preview and the red line so
     * they stay in step.
     */
    public void CameraAppearance(int i) {
        redline.setVisibility(i);
        surfaceView.setVisibility(i);
    }

    public void InfoLayoutAppearance(int i) {
        info_layout.setVisibility(i);
    }
}
