package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A view that layers a main photo with base and overlay bitmaps, movable image and text stickers,
 * tap handles and freehand strokes. items is ordered back to front. setValue moves a touched item
 * to the end, getValue hit-tests from the end, and onDraw paints in order: non-overlay images,
 * then the main image with base and overlay, then handles, overlay images and strokes. In drawing
 * mode, touches build strokes. Otherwise a handle hit goes to the spot listener, and any other
 * touch goes to the gesture handler, which calls back through getValue, applyState and
 * handleTouch. Handles come from frame coordinates for stickerIndex, mapped by mapToImage.
 */
public class StickerViewPath0 extends View implements EditableHost
{

	private Bitmap image;
	private boolean drawingMode;
	public Paint strokePaint;

	/**
	 * Bits read by applyState: 0x2 clear gives the first mode flag true and the second false, and
	 * 0x1 sets the third. With the value 1, the results are true, false, true.
	 */
	private int flags = 1;
	/**
	 * Holds TextSticker and ImageItem objects in draw order, back to front; the last entry is the
	 * topmost one and is the one acted on by applyToItems.
	 */
	private ArrayList items = new ArrayList();
	private Context context;
	private int itemCount = 0;
	public Path drawPath;
	/**
	 * Finished strokes as PathPaintHolder entries, each keeping its own copy of the paint, so
	 * later colour changes do not alter them.
	 */
	public ArrayList paths;
	private GestureHandler gestureHandler = new GestureHandler(this);
	private TouchPointTracker touchTracker = new TouchPointTracker();
	private boolean showGuides = true;
	private Paint guidePaint = new Paint();
	/**
	 * Recomputed on every draw. Top equals bottom and left equals right, each holding the margin
	 * on that side rather than an edge coordinate; mapToImage relies on this by subtracting twice
	 * the margin.
	 */
	public RectF imageBounds = new RectF();
	/**
	 * BitmapSprite handles; a handle with flipped set is neither drawn nor hit-tested.
	 */
	public ArrayList rectList = new ArrayList();
	private IntPairListener1 spotListener;
	private ItemIndexListener1 tapListener;
	private int stickerIndex;
	/**
	 * Once true, onDraw stops building handles, which keeps repeated draws from adding duplicates
	 * to rectList.
	 */
	private boolean spotsReady = false;
	private ImageIds5 toolbox;
	private Bitmap stickerImage;
	private Point originPoint;
	private ImageItem selectedItem;
	public boolean isLocked = false;
	private Bitmap overlayBitmap;
	private Bitmap baseBitmap;
	private Rect drawBounds;


	private ArrayList undoStack;
	private int strokeColor = Color.RED;
	private int strokeWidth = 10;
	private float lastX;
	private float lastY;

	/**
	 * Every other constructor ends here. This one sets up a round-capped, round-joined stroke
	 * paint in the current colour and width, plus an empty current path and stroke list.
	 */
	public StickerViewPath0(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
		this.toolbox = new ImageIds5();
		this.strokePaint = new Paint();
		this.strokePaint.setStrokeWidth(this.strokeWidth);
		this.strokePaint.setAntiAlias(true);
		this.strokePaint.setDither(true);
		this.strokePaint.setStyle(Style.STROKE);
		this.strokePaint.setStrokeJoin(Join.ROUND);
		this.strokePaint.setStrokeCap(Cap.ROUND);
		this.strokePaint.setColor(this.strokeColor);
		drawPath = new Path();
		paths = new ArrayList();
		undoStack = new ArrayList();
		return;
	}

	public StickerViewPath0(Context context)
	{
		this(context, null);
		this.context = context;
	}


	public StickerViewPath0(Context context,
			AttributeSet attrs)
	{
		this(context, attrs, 0);
		this.context = context;
	}

	public void addItem (Object item) {
		items.add(item);
	}

	/**
	 * Acts only on the last entry in items, so items must not be empty. With no rect, an ImageItem
	 * recomputes its screen size and a text sticker is left alone. With a rect and a path, or a
	 * rect alone, the matching fitToRect overload is used. A non-ImageItem is cast to TextSticker.
	 */
	public void applyToItems(Context context, RectF touchRect, Path freehandPath) {
		Resources res = context.getResources();
		int max = items.size();
		if (touchRect == null) {
			if (items.get(max-1) instanceof ImageItem) {
				ImageItem stickerItem = (ImageItem) items.get(max-1);
				stickerItem.computeScreenSize(res);
			}
		} else if (freehandPath != null) {
			if (items.get(max-1) instanceof ImageItem) {
				ImageItem stickerItem = (ImageItem) items.get(max-1);
				stickerItem.fitToRect(res, touchRect, freehandPath);
			} else {
				TextSticker stickerItem = (TextSticker) items.get(max-1);
				stickerItem.fitToRect(res, touchRect);
			}
		} else {
			if (items.get(max-1) instanceof ImageItem) {
				ImageItem stickerItem = (ImageItem) items.get(max-1);
				stickerItem.fitToRect(res, touchRect);
			} else {
				TextSticker stickerItem = (TextSticker) items.get(max-1);
				stickerItem.fitToRect(res, touchRect);
			}
		}
	}

	public void applyReset (Context context, boolean proportional, int[] bound) {
		Resources res = context.getResources();
		int max = items.size();
		// Only a proportional reset of a last-added ImageItem has any effect.
		if (proportional && items.get(max-1) instanceof ImageItem) {
			ImageItem stickerItem = (ImageItem) items.get(max-1);
			stickerItem.computeScreenSize(res);
		}
	}

	public void setOnTapListener (ItemIndexListener1 listener) {
		tapListener = listener;
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no main image, the base bitmap is drawn alone, fitted to the view. scaledWidth
		// actually holds the fitted height and scaledHeight the fitted width. Example: a 500x1000
		// base has ratio 0.5; in a 1080x1920 view, the width-fit height is 2160, which exceeds
		// 1920. The height is therefore clamped to 1920, the width becomes 960, the left margin is
		// 60 and the top margin is 0.
		if ((image == null) && (this.baseBitmap != null)) {
			float baseWidth = this.baseBitmap.getWidth()
					* 1.0f;
			float baseRatio = (this.baseBitmap.getWidth() * 1.0f / this.baseBitmap
					.getHeight()) * 1.0f;
			float scaledWidth = (getWidth() * 1.0f)
					/ baseRatio;
			float scaledHeight = getWidth();

			this.imageBounds.top = ((this.getHeight() - scaledWidth) / 2);
			this.imageBounds.bottom = ((this.getHeight() - scaledWidth) / 2);

			if (scaledWidth > this.getHeight() * 1.0f) {
				scaledWidth = this.getHeight();
				scaledHeight = this.getHeight() * 1.0f * baseRatio;
				this.imageBounds.left = ((this.getWidth() - scaledHeight) / 2);
				this.imageBounds.right = ((this.getWidth() - scaledHeight) / 2);

				this.imageBounds.top = 0;
				this.imageBounds.bottom = 0;

			}
			Rect item = new Rect((int) this.imageBounds.left,
					(int) this.imageBounds.top,
					(int) (scaledHeight + this.imageBounds.left),
					(int) (scaledWidth + this.imageBounds.top));
			canvas.drawBitmap(this.baseBitmap, null, item, null);
		}
		// Repeats the fit unconditionally to get the rect that text stickers are drawn against, so
		// baseBitmap must be set before the first draw.
		float baseWidth = this.baseBitmap.getWidth()
				* 1.0f;
		float baseRatio = (this.baseBitmap.getWidth() * 1.0f / this.baseBitmap
				.getHeight()) * 1.0f;
		float scaledWidth = (getWidth() * 1.0f)
				/ baseRatio;
		float scaledHeight = getWidth();
		this.imageBounds.top = ((this.getHeight() - scaledWidth) / 2);
		this.imageBounds.bottom = ((this.getHeight() - scaledWidth) / 2);
		if (scaledWidth > this.getHeight() * 1.0f) {
			scaledWidth = this.getHeight();
			scaledHeight = this.getHeight() * 1.0f * baseRatio;
			this.imageBounds.left = ((this.getWidth() - scaledHeight) / 2);
			this.imageBounds.right = ((this.getWidth() - scaledHeight) / 2);

			this.imageBounds.top = 0;
			this.imageBounds.bottom = 0;

		}
		Rect item = new Rect((int) this.imageBounds.left,
				(int) this.imageBounds.top, (int) (scaledHeight + this.imageBounds.left),
				(int) (scaledWidth + this.imageBounds.top));
		// First pass: text stickers and non-overlay images, which sit beneath the main image.
		int max = this.items.size();
		for (int i = 0; i < max; i++) {
			if (this.items.get(i) instanceof TextSticker) {
				((TextSticker) this.items.get(i)).draw(canvas, item);
			}
			else if (this.items.get(i) instanceof ImageItem && !((ImageItem) this.items.get(i)).isOverlay()) {
				((ImageItem) this.items.get(i)).draw(canvas);
			}
		}
		// The main image is fitted the same way, but left and right are reset to 0 first, so a
		// width-fitted image gets no side margin.
		if (image != null) {



			float imgWidth = (image.getWidth()) * 1.0f;
			float imgRatio = (image.getWidth() * 1.0f / image
					.getHeight()) * 1.0f;

			float imgScaledWidth = (getWidth() * 1.0f)
					/ imgRatio;
			float imgScaledHeight = getWidth();

			this.imageBounds.top = ((this.getHeight() - imgScaledWidth) / 2);
			this.imageBounds.bottom = ((this.getHeight() - imgScaledWidth) / 2);
			this.imageBounds.left = 0;
			this.imageBounds.right = 0;

			if (imgScaledWidth > this.getHeight() * 1.0f) {
				imgScaledWidth = this.getHeight();
				imgScaledHeight = this.getHeight() * 1.0f * imgRatio;
				this.imageBounds.left = ((this.getWidth() - imgScaledHeight) / 2);
				this.imageBounds.right = ((this.getWidth() - imgScaledHeight) / 2);

				this.imageBounds.top = 0;
				this.imageBounds.bottom = 0;

			}
			this.drawBounds = new Rect((int) this.imageBounds.left,
					(int) this.imageBounds.top,
					(int) (imgScaledHeight + this.imageBounds.left),
					(int) (imgScaledWidth + this.imageBounds.top));
			// The clip is never restored, so everything drawn after this point, including overlay
			// stickers and strokes, is limited to the image area.
			canvas.clipRect(this.drawBounds);
			canvas.drawBitmap(this.image, null, this.drawBounds, null);
			// Base and overlay bitmaps are stretched over the same rect, on top of the main image.
			if (this.baseBitmap != null) {
				canvas.drawBitmap(this.baseBitmap, null, this.drawBounds, null);
			}

			if (this.overlayBitmap != null) {
				canvas.drawBitmap(this.overlayBitmap, null, this.drawBounds, null);
			}

			if (!this.isLocked) {
				// Handles are built lazily on the first unlocked draw. Each frame coordinate
				// becomes a sprite whose type is its 1-based position and whose colorIndex is the
				// total number of handles.
				if (!this.spotsReady) {
					float[][] spots = this.toolbox.getFrameCoords(this.stickerIndex);
					if (spots != null) {
						for (int i = 0; i < spots.length; i++) {
							float firstComp = spots[i][0];
							float secondComp = spots[i][1];
							PointF point = mapToImage(this.originPoint, firstComp, secondComp);
							BitmapSprite bitmapSprite = new BitmapSprite(this.stickerImage, point.x, point.y);
							bitmapSprite.type = i + 1;
							bitmapSprite.colorIndex = spots.length;
							this.rectList.add(bitmapSprite);
						}
						this.spotsReady = true;
					}
				}

				if (!this.isLocked) {
					for (int j = 0; j < this.rectList.size(); j++) {
						if(!((BitmapSprite) this.rectList.get(j)).flipped)
							((BitmapSprite) this.rectList.get(j)).draw(canvas);
					}
				}
			}
		}


		// Second pass: overlay images, plus text stickers, drawn above the main image and inside
		// its clip.
		for (int i = 0; i < max; i++) {

			if (this.items.get(i) instanceof TextSticker) {
				((TextSticker) this.items.get(i)).draw(canvas, item);
			}
			else if (this.items.get(i) instanceof ImageItem && ((ImageItem) this.items.get(i)).isOverlay()) {
				((ImageItem) this.items.get(i)).draw(canvas);
			}
		}

		// Finished strokes are drawn before the stroke in progress, so the current line appears on
		// top.
		Iterator iterator = this.paths.iterator();

		while (iterator.hasNext()) {
			PathPaintHolder pathPaintHolder = (PathPaintHolder) iterator.next();
			canvas.drawPath(pathPaintHolder.getPath(), pathPaintHolder.getPaint());
		}

		canvas.drawPath(drawPath, strokePaint);

		if (this.showGuides) {
			drawGuides(canvas);
		}
	}
	public void onIndexChanged(int currIndex) {

	}

	private void drawGuides(Canvas canvas) {

		// Guides show only while the tracker reports reversed. Circles have radius 40 times
		// pressure, for example 20 px at pressure 0.5. At most two points are drawn, joined by a
		// line when there are two.
		if (this.touchTracker.isReversed()) {
			guidePaint.setColor(Color.BLUE);

			guidePaint.setStrokeWidth(1);
			guidePaint.setStyle(Paint.Style.STROKE);
			guidePaint.setAntiAlias(true);

			float[] xs = this.touchTracker.getXs();
			float[] ys = this.touchTracker.getYs();
			float[] ps = this.touchTracker.getPressures();
			int ptCount = Math.min(this.touchTracker.getCount(), 2);

			for (int i = 0; i < ptCount; i++) {
				canvas.drawCircle(xs[i], ys[i], 20f * ps[i] * 2f, this.guidePaint);
			}

			if (ptCount == 2) {
				this.guidePaint.setStrokeWidth(2);
				canvas.drawLine(xs[0], ys[0], xs[1], ys[1], this.guidePaint);
			}
		}

	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		if (this.drawingMode) {
			// getAction() is compared unmasked, so secondary-pointer events match none of these
			// cases and only cause a redraw.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					startStroke(event);
					break;
				case MotionEvent.ACTION_MOVE:
					continueStroke(event);
					break;
				case MotionEvent.ACTION_UP:
					finishStroke(event);
					break;
			}

			invalidate();
			return true;
		}
		else {
			// Handle hits are tested with view coordinates.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				float x = event.getX();
				float y = event.getY();
				for (int i = 0; i < this.rectList.size(); i++) {
					BitmapSprite mSpot = (BitmapSprite) this.rectList.get(i);
					if (mSpot != null) {

						if ( mSpot.containsPoint(x, y) && !mSpot.flipped) {
							this.spotListener.onValuesChanged(this.stickerIndex, mSpot.type);
							return true;
						}
					}
				}
			}

			return this.gestureHandler.onTouchEvent(event);
		}

	}

	private void finishStroke (MotionEvent event) {
		// Ending at the last point completes the midpoint-smoothed curve. The path is then stored
		// with a paint copy and replaced by a fresh Path, so the next startStroke cannot reset the
		// saved one.
		drawPath.lineTo(lastX, lastY);
		paths.add(new PathPaintHolder(drawPath, strokeWidth, strokeColor, new Paint(strokePaint)));
		drawPath = new Path();
	}

	private void continueStroke (MotionEvent event) {
		float x1 = this.lastX;
		float y1 = this.lastY;
		float x2 = event.getX();
		float y2 = event.getY();
		// Midpoint smoothing: the previous point is the control point and the midpoint is the end.
		// For example, a last point of (0,0) and a new point of (10,4) give an end of (5,2).
		float mx = (x1 + x2) / 2f;
		float my = (y1 + y2) / 2f;

		drawPath.quadTo(this.lastX, this.lastY, mx, my);
		this.lastX = event.getX();
		this.lastY = event.getY();
	}

	private void startStroke (MotionEvent event) {
		drawPath.reset();
		drawPath.moveTo(event.getX(), event.getY());
		lastX = event.getX();
		lastY = event.getY();
	}

	public void setOnButtonClickListener(IntPairListener1 listener) {
		this.spotListener = listener;
	}

	@Override
	public Object getValue(TouchPointTracker tracker) {
		// Hit-tests at the tracker centre with a fixed priority: text stickers first, then overlay
		// images, then other images, each scanned from the topmost entry. It returns null when
		// nothing contains the point.
		float posX = tracker.getCenterX();
		float posY = tracker.getCenterY();
		Object item = null;

		int max = this.items.size();
		for (int i = max - 1; i >= 0; i--) {
			item = this.items.get(i);
			if (((item instanceof TextSticker))
					&& (((TextSticker) item).containsPoint(posX,
					posY))) {
				return item;
			}
		}
		for (int i = max - 1; i >= 0; i--) {
			item = this.items.get(i);
			if (((item instanceof ImageItem)) &&
					(((ImageItem) item).isOverlay()) &&
					(((ImageItem) item).containsPoint(posX,
							posY))) {
				return item;
			}

		}
		for (int i = max - 1; i >= 0; i--) {
			item = this.items.get(i);
			if (((item instanceof ImageItem)) &&
					(!((ImageItem) item).isOverlay()) &&
					(((ImageItem) item).containsPoint(posX,
							posY))) {
				return item;
			}

		}
		return null;
	}

	@Override
	public void setValue(Object item, TouchPointTracker tracker) {
		// The tracker copy feeds drawGuides. Moving the item to the end puts it on top for drawing
		// and makes it the first hit in getValue.
		this.touchTracker.copyFrom(tracker);
		if (item != null) {
			this.items.remove(item);
			this.items.add(item);
		}
		invalidate();
	}

	@Override
	public void applyState(Object item,
								 StickerState snapshot) {
		// Fills the snapshot with position, average scale, separate x and y scales and rotation;
		// the three mode flags come from the flags bits. For images it also records selectedItem.
		if ((item instanceof TextSticker)) {
			TextSticker textSticker = (TextSticker) item;
			snapshot.set(textSticker.getX(),
					textSticker.getY(),
					(this.flags & 2) == 0,
					(textSticker.getScaleX() + textSticker
							.getScaleY()) / 2.0F,
					(this.flags & 0x2) != 0,
					textSticker.getScaleX(),
					textSticker.getScaleY(),
					(this.flags & 0x1) != 0,
					textSticker.getRotation());
		} else if ((item instanceof ImageItem)) {
			this.selectedItem = ((ImageItem) item);
			snapshot.set(this.selectedItem.getX(),
					this.selectedItem.getY(), (this.flags & 2) == 0,
					(this.selectedItem.getScaleX() + this.selectedItem
							.getScaleY()) / 2.0F, (this.flags & 0x2) != 0,
					this.selectedItem.getScaleX(),
					this.selectedItem.getScaleY(),
					(this.flags & 0x1) != 0,
					this.selectedItem.getRotation());
		}
		else {
			this.selectedItem = ((ImageItem) item);
			snapshot.set(this.selectedItem.getX(),
					this.selectedItem.getY(), (this.flags & 2) == 0,
					(this.selectedItem.getScaleX() + this.selectedItem
							.getScaleY()) / 2.0F, (this.flags & 0x2) != 0,
					this.selectedItem.getScaleX(),
					this.selectedItem.getScaleY(),
					(this.flags & 0x1) != 0,
					this.selectedItem.getRotation());
		}
	}

	/**
	 * Same values as applyState, but written into a new snapshot that is returned to the caller.
	 */
	public StickerState getItemTransform(Object item) {
		StickerState snapshot = new StickerState();
		if ((item instanceof TextSticker)) {
			TextSticker textSticker = (TextSticker) item;
			snapshot.set(textSticker.getX(),
					textSticker.getY(),
					(this.flags & 2) == 0,
					(textSticker.getScaleX() + textSticker
							.getScaleY()) / 2.0F,
					(this.flags & 0x2) != 0,
					textSticker.getScaleX(),
					textSticker.getScaleY(),
					(this.flags & 0x1) != 0,
					textSticker.getRotation());
		} else if ((item instanceof ImageItem)) {
			this.selectedItem = ((ImageItem) item);
			snapshot.set(this.selectedItem.getX(),
					this.selectedItem.getY(), (this.flags & 2) == 0,
					(this.selectedItem.getScaleX() + this.selectedItem
							.getScaleY()) / 2.0F, (this.flags & 0x2) != 0,
					this.selectedItem.getScaleX(),
					this.selectedItem.getScaleY(),
					(this.flags & 0x1) != 0,
					this.selectedItem.getRotation());
		}
		else {
			this.selectedItem = ((ImageItem) item);
			snapshot.set(this.selectedItem.getX(),
					this.selectedItem.getY(), (this.flags & 2) == 0,
					(this.selectedItem.getScaleX() + this.selectedItem
							.getScaleY()) / 2.0F, (this.flags & 0x2) != 0,
					this.selectedItem.getScaleX(),
					this.selectedItem.getScaleY(),
					(this.flags & 0x1) != 0,
					this.selectedItem.getRotation());
		}
		return snapshot;
	}

	@Override
	public boolean handleTouch(Object item,
								 StickerState snapshot,
								 TouchPointTracker tracker) {
		// A non-ImageItem is treated as a TextSticker; the view is redrawn only when applyFrom
		// reports that the snapshot was applied.
		this.touchTracker.copyFrom(tracker);
		boolean success;
		if ((item instanceof ImageItem))
			success = ((ImageItem) item).applyFrom(snapshot);
		else {
			success = ((TextSticker) item).applyFrom(snapshot);
		}
		if (success) {
			invalidate();
		}
		return success;
	}

	public Bitmap getImage() {
		return this.image;
	}

	/**
	 * Replaces the main image without rebuilding handles; the return value is always 0.
	 */
	public int setImageSource(Bitmap bitmap) {
		this.image = bitmap;
		invalidate();
		return 0;
	}

	/**
	 * Must run before the first unlocked draw with an image and before setImageWithHandles, since
	 * those read originPoint and stickerImage.
	 */
	public void setup(int index, Bitmap bitmap, Point point) {
		this.stickerIndex = index;
		this.stickerImage = bitmap;
		this.originPoint = point;
		this.rectList.clear();
	}

	// Maps a point given relative to the image size onto view coordinates inside the image bounds.
	public PointF mapToImage(Point point,
							 float x, float y) {
		PointF mapped = new PointF();
		Bitmap bitmap = getImage();
		float viewWidth = point.x;
		float viewHeight = point.y;
		int imageHeight = bitmap.getHeight() / 1;
		float scaleX = bitmap.getWidth() / 1;
		// The usable area is the point's size minus both margins, and each scale is that size
		// divided by the image size. Example: point 1080x1920, image 1000x2000, left margin 60,
		// top margin 0. This gives bounds 960x1920 and scale 0.96 on both axes, so (500,1000) maps
		// to (540,960).
		int boundsHeight = (int) (viewHeight - 2.0F * this.imageBounds.top);
		int boundsWidth = (int) (viewWidth - 2.0F * this.imageBounds.left);
		scaleX = 1.0F * boundsWidth / scaleX;
		float scaleY = 1.0F * boundsHeight / imageHeight;
		mapped.x = (scaleX * x + this.imageBounds.left);
		mapped.y = (y * scaleY + this.imageBounds.top);
		return mapped;
	}

	public void setOverlayImage(Bitmap bitmap) {
		this.overlayBitmap = bitmap;
	}

	public Bitmap getOverlayImage() {
		return this.overlayBitmap;
	}

	public ArrayList getItems() {
		return this.items;
	}

	public void setBaseImage(Bitmap bitmap) {
		this.baseBitmap = bitmap;
		invalidate();
	}

	public Bitmap getBaseImage() {
		return this.baseBitmap;
	}

	/**
	 * Forwards the item and tracker to tapListener with -1 as the third argument; tapListener must
	 * be set.
	 */
	@Override
	public void updateValue(Object item,
								  TouchPointTracker tracker) {
		this.tapListener.onItemAction(item, tracker, -1);
	}

	public void removeItem(Object item) {
		this.items.remove(item);
		invalidate();
	}

	/**
	 * Marks the handle flipped, which removes it from drawing and from touch-down hit-testing; the
	 * index must be within rectList.
	 */
	public void disableHandle(int i) {
		((BitmapSprite) this.rectList.get(i)).flipped = true;
	}

	public void setDrawingMode(boolean enabled) {
		this.drawingMode = enabled;
	}

	public void setItemCount(int count) {
		this.itemCount = count;
	}

	public int getCount() {
		return this.itemCount;
	}

	public void setStrokeColor (int color) {
		this.strokeColor = color;
		// Only the current and later strokes change colour, because saved strokes hold their own
		// paint copy.
		strokePaint.setColor(this.strokeColor);
		invalidate();
	}

	public  int getHandleCount() {

		return rectList.size();
	}

	/**
	 * Recycles the previous image, unless it is already recycled, before taking the new one, so
	 * callers must not keep using the old bitmap. Handles are then built immediately from the
	 * frame coordinates for id.
	 */
	public void setImageWithHandles(Bitmap bitmap, int id) {
		this.stickerIndex = id;
		float[][] matrix = this.toolbox.getFrameCoords(this.stickerIndex);
		if (this.image != null ) {
			if (!this.image.isRecycled()) {
				this.image.recycle();
				this.image = null;
				System.gc();
			}
		}
		this.image = bitmap;
		List<BitmapSprite> spriteList = new ArrayList<BitmapSprite>();
		for (int index = 0; index < matrix.length; index++) {
			float x = matrix[index][0];
			float y = matrix[index][1];
			PointF mappedPoint = mapToImage(
					StickerViewPath0.this.originPoint, x, y);
			BitmapSprite sprite = new BitmapSprite(
					StickerViewPath0.this.stickerImage,
					mappedPoint.x, mappedPoint.y);
			sprite.type = (index + 1);
			sprite.colorIndex = matrix.length;
			spriteList.add(sprite);
		}
		// rectList is replaced only after every point is mapped. Setting spotsReady stops onDraw
		// from adding a second set of handles.
		rectList.clear();
		rectList.addAll(spriteList);
		spotsReady = true;
		invalidate();
	}

	public  void removeNonSelectedItems() {
		// Removes every non-overlay ImageItem. The i-- undoes the index shift after a removal:
		// with [A,B], removing A moves B to index 0, which is then checked. No redraw is requested
		// here.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i) instanceof ImageItem) {
				if ( !((ImageItem) items.get(i)).isOverlay()) {
					this.items.remove(i);
					i--;
				}
			}
		}
	}
}
