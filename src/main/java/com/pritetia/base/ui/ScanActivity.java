package com.pritetia.base.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.pritetia.base.R;
import com.pritetia.base.util.ActionUtils;

public class ScanActivity extends Activity implements QRCodeView.Delegate {
    public static final String TAG = ScanActivity.class.getSimpleName();
    public static final int REQUEST_PERMISSION_CAMERA = 1000;
    public static final int REQUEST_PERMISSION_PHOTO = REQUEST_PERMISSION_CAMERA + 1;
    public ZBarView mZXingView;
    public ImageView backIbtn;
    public ImageButton flashIbtn;
    public TextView galleryTv;

    public boolean flashLightOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // hide status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.qr_activity_scan);
        mZXingView = findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);
        backIbtn = findViewById(R.id.back_ibtn);
        flashIbtn = findViewById(R.id.flash_ibtn);
        galleryTv = findViewById(R.id.gallery_tv);

        // 版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            }
        }
        initView();
    }

    public void initView() {
        backIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        flashIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFlashLightOpen(ScanActivity.this)) {
                    getFlashButton(ScanActivity.this).setImageResource(R.mipmap.ic_flash_off_white_24dp);
                } else {
                    getFlashButton(ScanActivity.this).setImageResource(R.mipmap.ic_flash_on_white_24dp);
                }
                toggleFlashLight();
            }
        });

        galleryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
            }
        });
    }

    public void openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_PHOTO);
        } else {
            ActionUtils.startActivityForGallery(this, REQUEST_PERMISSION_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mZXingView.showScanRect();
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_PERMISSION_CAMERA) {
            Uri imageUri = data.getData();
            String imagePath = null;

            if (URLUtil.isFileUrl(imageUri.toString())) {
                imagePath = imageUri.getPath();
            } else {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                }
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (!TextUtils.isEmpty(imagePath)) {
                mZXingView.decodeQRCode(imagePath);
            } else {
                Toast.makeText(this, "图片路径未找到", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();

        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                mZXingView.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                String text = tipText.substring(0, tipText.indexOf("\n环境过暗，请打开闪光灯"));
                mZXingView.getScanBoxView().setTipText(text);
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "result:" + result);
        vibrate();
        handleDecode(result);
        mZXingView.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    public void toggleFlashLight() {
        if (flashLightOpen) {
            flashLightOpen = false;
            mZXingView.closeFlashlight();
        } else {
            flashLightOpen = true;
            mZXingView.openFlashlight();
        }
    }

    public static boolean isFlashLightOpen(ScanActivity activity) {
        return activity.flashLightOpen;
    }

    public static ImageButton getFlashButton(ScanActivity activity) {
        return activity.flashIbtn;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && requestCode == REQUEST_PERMISSION_CAMERA) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请在系统设置中为App开启摄像头权限后重试")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                finish();
                            }
                        })
                        .show();
            } else {
                mZXingView.startCamera();
                mZXingView.startSpotAndShowRect();
            }
        } else if (grantResults.length > 0 && requestCode == REQUEST_PERMISSION_PHOTO) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("请在系统设置中为App中开启文件权限后重试")
                        .setPositiveButton("确定", null)
                        .show();
            } else {
                ActionUtils.startActivityForGallery(this, REQUEST_PERMISSION_CAMERA);
            }
        }
    }


    @SuppressLint("MissingPermission")
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public void handleDecode(String result) {
        if (result.equals("")) {
            Toast.makeText(this, "扫码失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "扫码成功:" + result, Toast.LENGTH_SHORT).show();
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", result);
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }
}
