/*
 * Edits a mutable ARGB copy of the photo through a Canvas kept on it, so erasing changes the
 * bitmap's own pixels at full resolution, not just the screen. fit builds toView, which maps
 * bitmap to view, and its inverse toBitmap once both a bitmap and a laid-out size exist; until
 * then both stay identity. Touches are mapped through toBitmap and stroked with the clearing paint
 * onto bitmapCanvas, then onDraw shows the bitmap through toView. getBitmap returns that edited
 * bitmap itself, not a copy, and the erase screen saves it.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The erase screen's canvas: shows a copy of the photo fitted in the view, and a finger rubbing over
 * it clears the touched pixels to transparent, so the view behind shows through.
 */
public class Views_EraseView extends View {
	private Bitmap bitmap;
	private Canvas bitmapCanvas;
	private final Paint erasePaint = new Paint();
	private final Matrix toView = new Matrix();
	/**
	 * The inverse of toView; it turns a touch point into bitmap pixel coordinates.
	 */
	private final Matrix toBitmap = new Matrix();
	/**
	 * Reused buffer for mapPoints, so no array is allocated on each touch event.
	 */
	private final float[] point = new float[2];
	/**
	 * The previous touch in bitmap coordinates; a MOVE draws a segment from here.
	 */
	private float lastX, lastY;

	public Views_EraseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		erasePaint.setAntiAlias(true);
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		erasePaint.setStrokeJoin(Paint.Join.ROUND);
		// CLEAR turns covered pixels fully transparent instead of painting a colour; round caps
		// make a single tap leave a round dot.
		erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	/** Works on a mutable copy, so the source bitmap stays as it is. */
	public void setBitmap(Bitmap source) {
		// The copy is made at setBitmap time, so later changes to the source do not reach the
		// view.
		bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
		bitmapCanvas = new Canvas(bitmap);
		fit();
		invalidate();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	/** Centres the photo at the largest scale that fits; the brush is 24dp wide on screen. */
	private void fit() {
		// Skipped until both a bitmap and a measured size exist; setBitmap and onSizeChanged each
		// call fit, so whichever comes second builds the matrices.
		if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// Uniform scale of the tighter axis: a 1000x500 bitmap in a 500x500 view gives min(0.5,
		// 1.0) = 0.5, drawn at 500x250.
		float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
		toView.setScale(scale, scale);
		// Centres the leftover space: (500-500)/2 = 0 across and (500-250)/2 = 125 down in the
		// example above.
		toView.postTranslate((getWidth() - scale * bitmap.getWidth()) / 2, (getHeight() - scale * bitmap.getHeight()) / 2);
		toView.invert(toBitmap);
		// Divided by scale because strokes go onto the bitmap: at density 2 and scale 0.5 the
		// brush is 24*2/0.5 = 96 bitmap pixels, which shows as 48 screen pixels.
		erasePaint.setStrokeWidth(24 * getResources().getDisplayMetrics().density / scale);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, toView, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false declines the gesture, so no MOVE events arrive while there is no bitmap.
		if (bitmap == null) {
			return false;
		}
		point[0] = event.getX();
		point[1] = event.getY();
		// Mapped in place: point now holds bitmap coordinates, which the draws and lastX/lastY
		// use.
		toBitmap.mapPoints(point);
		// Other actions, UP included, draw nothing but still update lastX/lastY and redraw.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			bitmapCanvas.drawPoint(point[0], point[1], erasePaint);
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// A line from the previous point fills the gaps between move events that separate dots
			// would leave.
			bitmapCanvas.drawLine(lastX, lastY, point[0], point[1], erasePaint);
		}
		lastX = point[0];
		lastY = point[1];
		invalidate();
		return true;
	}
}
