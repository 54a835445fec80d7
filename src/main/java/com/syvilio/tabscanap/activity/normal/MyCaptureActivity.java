/*
 * Scans a VIN from the live camera, through a CaptureFragment in fl_my_container, or from a
 * gallery image, and returns it as activity-result extras. Both paths accept only a 17-character
 * alphanumeric string and finish with RESULT_OK, result_type 1 and the VIN in result_string;
 * cancelling the camera scan returns result_type 2 with an empty string. For gallery images,
 * decodeQr downsamples the file, converts its pixels to NV21 in the shared DataBuffer.yuvBytes
 * array, and decodes that with ZXing's MultiFormatReader. The flash button toggles the flash
 * through CaptureUtils and tracks the state in flashOn.
 */
package com.syvilio.tabscanap.activity.normal;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DataBuffer;
import com.syvilio.tabscanap.widget.lib_zxing.activity.CaptureFragment;
import com.syvilio.tabscanap.widget.lib_zxing.activity.CaptureUtils;

import app.listener.ImagePickPermissionCallback;

import permission.PermissionRequester;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.google.zxing.common.HybridBinarizer;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.DecodeHintType;
import app.camera.YuvFrameSource;
import com.google.zxing.Result;

public class MyCaptureActivity extends BaseActivity
{
	/**
	 * False at start; flipped after each flash click so it matches the state just applied.
	 */
	public boolean flashOn;

	@BindView(R.id.flash_ibtn)
	ImageView mFlashIbtn;

	/**
	 * Replaced by a new instance each time startCaptureFragment runs.
	 */
	public CaptureFragment captureFragment;

	@Override
	public final int getLayoutId()
	{
		return R.layout.act_capture;
	}

	@Override
	public final void onCreateInit()
	{
		initTitle(getString(R.string.scan_title), false);
		// Must be set before a gallery click, which requests storage permissions through it.
		this.permissions = new PermissionRequester(this);
		startCaptureFragment();
	}

	/**
	 * Initialized when the activity is constructed, so it already exists when onCreateInit
	 * attaches it to the first fragment.
	 */
	public final CaptureUtils.CaptureCallback captureCallback = new CaptureUtils.CaptureCallback()
	{
		@Override
		public final void onScanResult(String result)
		{
			// Needs exactly 17 letters or digits; a 16-character code or one containing a dash
			// fails, and after a toast the camera restarts with a fresh fragment.
			if (RegexUtils.isMatch("^[a-zA-Z0-9]{17}$", result))
			{
				Intent resultIntent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putInt("result_type", 1);
				bundle.putString("result_string", result);
				resultIntent.putExtras(bundle);
				setResult(RESULT_OK, resultIntent);
				finish();
			}
			else
			{
				CommonHelper.showToast(R.string.scan_not_vin);
				startCaptureFragment();
			}
		}

		@Override
		public final void onScanCancelled()
		{
			// Returns RESULT_OK even on cancel; result_type 2 is what tells the caller scanning
			// failed.
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt("result_type", 2);
			bundle.putString("result_string", "");
			resultIntent.putExtras(bundle);
			setResult(RESULT_OK, resultIntent);
			finish();
		}
	};

	public static final int INITIAL_STATE = 0;

	public PermissionRequester permissions;

	/*
	 * 加载 captureFragment
	 * */
	public final void startCaptureFragment()
	{
		// A new fragment using the my_camera layout replaces the current one, so calling this
		// again restarts scanning.
		captureFragment = new CaptureFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("layout_id", R.layout.my_camera);
		captureFragment.setArguments(bundle);
		captureFragment.callback = captureCallback;
		// 替换我们的扫描控件
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container,
				captureFragment).commit();
	}

	@OnClick({R.id.flash_ibtn, R.id.gallery_tv})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			// Icon and flash are set to the opposite of flashOn, then flashOn is flipped to match.
			case R.id.flash_ibtn:
				if (flashOn)
				{
					mFlashIbtn.setImageResource(R.drawable.iv_flash_off);
					CaptureUtils.setFlashEnabled(false);
				}
				else
				{
					mFlashIbtn.setImageResource(R.drawable.ic_flash_on);
					CaptureUtils.setFlashEnabled(true);
				}
				flashOn = !flashOn;
				break;
			case R.id.gallery_tv:
				// The permission outcome goes to ImagePickPermissionCallback.
				this.permissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE,
						android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
						new ImagePickPermissionCallback(this));
				break;
			default:
				break;
		}

	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// File URLs give their path directly, other Uris are looked up in MediaStore's DATA
		// column; if no path results, a toast reports it.
		if (requestCode == 993)
		{
			if (data == null)
			{
				return;
			}

			Uri uri = data.getData();
			String path = null;
			if (URLUtil.isFileUrl(uri.toString()))
			{
				path = uri.getPath();
			}
			else
			{
				String[] pojo = { MediaStore.Images.Media.DATA };
				Cursor cursor = getContentResolver().query(uri, pojo, null, null, null);
				if (cursor != null && cursor.moveToFirst())
				{
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					path = cursor.getString(columnIndex);
				}
			}
			if (!TextUtils.isEmpty(path))
			{
				Result result = decodeQr(path);

				if (result != null)
				{
					String resultStr = result.getText();

					// The decoded text is trimmed both for this check and for the value returned.
					if (!RegexUtils.isMatch("^[a-zA-Z0-9]{17}$", resultStr.trim()))
					{
						CommonHelper.showToast(R.string.scan_not_vin);
						return;
					}
					Intent resultIntent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putInt("result_type", 1);
					bundle.putString("result_string", resultStr.trim());
					resultIntent.putExtras(bundle);
					setResult(RESULT_OK, resultIntent);
					finish();
				}
				else
				{
					// No code was found in the image, so an alert is shown and the activity stays
					// open.
					new AlertDialog.Builder(this).setTitle(
							R.string.data).setMessage(CommonHelper.getString2(
							R.string.scan_error_pic)).setPositiveButton(
							CommonHelper.getString2(R.string.define), null).show();
				}
			}
			else
			{
				CommonHelper.showToast(R.string.scan_error_pic_path);
			}

		}
	}

	/**
	 * Returns null when the file cannot be decoded as a bitmap or ZXing finds no code in it.
	 */
	private Result decodeQr(String path)
	{
		Result result = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the image size, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		int yHeight = options.outHeight;
		int xWidth = options.outWidth;
		int yStatus = 1;
		int xStatus = 1;
		final int MAX = 256;

		// Chooses a power-of-two sample size: for a 2000x1500 image the halved 1000x750 starts at
		// 1 and doubles to 2, then 4, while both halved sides divided by it exceed 256, so the
		// bitmap decodes near 500x375; smaller images use 1.
		if (yHeight > MAX || xWidth > MAX)
		{
			yHeight >>= 1;
			xWidth >>= 1;
			// 计算最大缩小比例
			while (yHeight / yStatus > MAX && xWidth / xStatus > MAX)
			{
				yStatus *= 2;
				xStatus *= 2;
			}
		}
		options.inSampleSize = yStatus;// 设置缩小比例

		options.inJustDecodeBounds = false;
		Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);

		if (scanBitmap != null)
		{
			int width = scanBitmap.getWidth();
			int height = scanBitmap.getHeight();
			int[] pixels = new int[width * height];
			scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

			pixels = new int[width * height];

			scanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			// Odd sides round up to even, e.g. 500x375 becomes 500x376 and needs 500*376*3/2 =
			// 282000 bytes: a full Y plane plus a half-size VU plane.
			int YUV420SP_length = width % 2 == 0 ? width : width + 1;
			int YUV420SP_height = height % 2 == 0 ? height : height + 1;
			int bufferLength = YUV420SP_length * YUV420SP_height * 3 / 2;
			int rgb[];

			// the shared buffer is reused when it is large enough
			if (DataBuffer.yuvBytes != null && DataBuffer.yuvBytes.length >= bufferLength)
			{
				// Zeroed so bytes past this image's data keep no values from an earlier, larger
				// image.
				Arrays.fill(DataBuffer.yuvBytes, Byte.valueOf("0").byteValue());
			}
			else
			{
				// Replaced when missing or too small; the new array stays in DataBuffer for later
				// calls.
				DataBuffer.yuvBytes = new byte[bufferLength];
			}
			byte[] yuv420sp = DataBuffer.yuvBytes;

			rgb = pixels;
			int frameSize = width * height;

			int yIndex = 0;
			// The VU plane starts right after width*height Y bytes, using the unrounded size, so
			// it always fits in the rounded buffer.
			int uvIndex = frameSize;
			int R, G, B, Y, U, V;
			int index = 0;
			for (int j = 0; j < height; j++)
			{
				for (int i = 0; i < width; i++)
				{
					// obtain the main colors
					R = (rgb[index] & 0xff0000) >> 16;
					G = (rgb[index] & 0xff00) >> 8;
					B = rgb[index] & 0xff;
					index++;
					// well known RGB to YUV algorithm
					Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
					U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
					V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
					/**
					 * NV21 has a plane of Y and interleaved planes of VU each
					 * subsampled by a factor of 2 meaning for every 4 Y pixels there
					 * are 1 V and 1 U. Note the sampling is every other pixel AND
					 * every other scanline.
					 * ---Y---
					 * Y Y
					 * Y Y
					 * ---Y---
					 * ---VU---
					 * VU VU
					 * ---VU---
					 */
					yuv420sp[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));
					// One VU pair per 2x2 block, taken from its top-left pixel.
					if (j % 2 == 0 && i % 2 == 0)
					{
						yuv420sp[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
						yuv420sp[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
					}
				}
			}

			scanBitmap.recycle();

			// The frame uses the bitmap's own width and height, with a crop covering the whole
			// image.
			YuvFrameSource source = new YuvFrameSource(DataBuffer.yuvBytes, width, height, 0, 0, width, height);
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
			try
			{
				Map<DecodeHintType, Object> hints = new HashMap<>();
				// TRY_HARDER makes ZXing search more thoroughly, and the character set tells it to
				// read the code's bytes as UTF-8.
				hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
				hints.put(DecodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name());
				result = new MultiFormatReader().decode(bitmap, hints);
			}
			catch (NotFoundException e)
			{
				// No code found leaves result null, which the caller reports with an alert.
				e.printStackTrace();
			}
		}
		return result;
	}
}
