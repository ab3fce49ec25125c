/*
 * Renders a view into a new ARGB_8888 bitmap of the view's size, painting its background or plain
 * white first, and writes a bitmap as a JPEG at quality 100 to the path NetworkUtils derives from
 * a URI.
 */
package com.zalratra.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
	public static Bitmap captureView(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		
		Drawable background = view.getBackground();
		if (background != null) {
			background.draw(canvas);
		} else {
			canvas.drawColor(Color.WHITE);
		}
		
		view.draw(canvas);
		
		return bitmap;
	}
	
	public static void saveBitmap(Context context, Bitmap bitmap, Uri uri) {
		FileOutputStream fos = null;
		
		try {
			String file = NetworkUtils.getFile(uri).getAbsolutePath();
			String dir = file.substring(0, file.lastIndexOf(File.separator));
			File directory = new File(dir);

			// The parent folder is made first because FileOutputStream doesn't create missing
			// directories; any failure is only printed, and the method returns without reporting
			// it.
			if (!directory.exists()) {
				directory.mkdirs();
			}

			String imagePath = new NetworkUtils(context).getPath(uri);
			fos = new FileOutputStream(imagePath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
