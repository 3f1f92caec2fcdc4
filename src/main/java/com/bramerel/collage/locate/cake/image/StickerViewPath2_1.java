/*
 * Composes a cake page on screen from a base bitmap, a page image with the base and an overlay
 * stretched over it, text and image items, tappable control sprites and freehand strokes. Each
 * bitmap is fitted by aspect ratio and centred, and imageBounds keeps the resulting margins for
 * onDraw and mapPoint to share. In draw mode touches become strokes. Otherwise they are first
 * hit-tested against the sprites and then passed to the GestureHandler built around this view,
 * while the EditableHost methods here pick, raise, read and update items. setBaseImage and
 * setPageData must run before the page is drawn.
 */
package com.bramerel.collage.locate.cake.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.collage.BitmapSprite;
import com.bramerel.collage.EditableHost;
import com.bramerel.collage.GestureHandler;
import com.bramerel.collage.ImageItem;
import com.bramerel.collage.PathPaintHolder;
import com.bramerel.collage.StickerState;
import com.bramerel.collage.TextSticker;
import com.bramerel.collage.TouchPointTracker;

import java.util.ArrayList;
import java.util.Iterator;

public class StickerViewPath2_1 extends View implements EditableHost {
    private Bitmap backgroundImage;
    private Rect imageRect;
    private ImageItem selectedItem;
    private Bitmap pointImage;
    private boolean drawMode;
    private Bitmap overlayImage;
    private int pageIndex;
    /**
     * BitmapSprite markers for the current page's anchors; a sprite's type is its list position
     * plus one, and hidePoint sets flipped to hide one from drawing and hit tests.
     */
    public ArrayList controlPoints;
    private Bitmap image;
    /**
     * Mixed TextSticker and ImageItem objects in drawing order; setValue moves a touched item to
     * the end, and several methods act on the last entry.
     */
    private ArrayList items;
    private Context context;
    /**
     * Finished strokes, each with its own copy of the paint as it was when the stroke ended.
     */
    public ArrayList strokes;
    /**
     * The stroke in progress; finishStroke hands it to strokes and replaces it with a new Path.
     */
    public Path currentPath;
    /**
     * Previous touch point of the stroke, used as the curve control point in extendStroke.
     */
    private float lastX;
    private float lastY;
    private OnItemSelectedListener tapListener;
    private OnSizeSetListener buttonListener;
    private Point origin;
    private int count;
    private GestureHandler gestureHandler;
    /**
     * Copy of the latest multi-touch state, refreshed in setValue and handleTouch and read by
     * drawTouchGuides.
     */
    private TouchPointTracker touchTracker;
    private boolean showGuides;
    /**
     * Bit 0x1 sets the angle-update flag in states built by applyState and getItemState; bit 0x2
     * chooses the separate x and y scales over their average.
     */
    private int flags;
    private Paint guidePaint;
    public Paint strokePaint;
    /**
     * Not a true rectangle: left and right both hold the horizontal margin, and top and bottom
     * both hold the vertical margin, of the last fitted bitmap, which mapPoint reads.
     */
    public RectF imageBounds;
    private CakeRegionData regionData;
    private int strokeColor;
    private int strokeWidth;
    /**
     * Once true, onDraw stops creating sprites from the anchors; setPageImage sets it after
     * building them itself.
     */
    private boolean pointsLoaded;
    /**
     * While true, onDraw neither creates nor draws the control sprites.
     */
    public boolean locked;
    private ArrayList history;

    public StickerViewPath2_1(final Context context) {
        this(context, null);
        this.context = context;
    }

    public StickerViewPath2_1(final Context context, final AttributeSet set) {
        this(context, set, 0);
        this.context = context;
    }
    public StickerViewPath2_1(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.items = new ArrayList();
        this.controlPoints = new ArrayList();
        this.count = 0;
        this.gestureHandler = new GestureHandler(this);
        this.touchTracker = new TouchPointTracker();
        this.showGuides = true;
        // Starts with rotation on and a single averaged scale, going by how applyState reads the
        // bits.
        this.flags = 1;
        this.guidePaint = new Paint();
        this.imageBounds = new RectF();
        this.pointsLoaded = false;
        this.strokeColor = -65536;
        this.strokeWidth = 10;
        this.locked = false;
        this.context = context;
        this.regionData=new CakeRegionData();
        this.strokePaint = new Paint();
        this.strokePaint.setStrokeWidth((float)this.strokeWidth);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setDither(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setColor(this.strokeColor);
        this.currentPath = new Path();
        this.strokes = new ArrayList();
        this.history = new ArrayList();
    }

    /**
     * New items go on top: they draw last in their pass, are hit-tested first, and are the ones
     * refreshItem acts on.
     */
    public void addItem(final Object o) {
        this.items.add(o);
    }

    /**
     * Works only on the last item, so the list must not be empty. With no rectangle, an image
     * reloads and text is left alone. With a rectangle, the item is fitted to it, and an image
     * also gets the path when one is given.
     */
    public void refreshItem(final Context context, final RectF rectF, final Path path) {
        final Resources resources = context.getResources();
        final int size = this.items.size();
        if (rectF == null) {
            if (this.items.get(size - 1) instanceof ImageItem) {
                ((ImageItem)this.items.get(size - 1)).loadImage(resources);
            }
        }
        else if (path != null) {
            if (this.items.get(size - 1) instanceof ImageItem) {
                ((ImageItem)this.items.get(size - 1)).fitToRect(resources, rectF, path);
            }
            else {
                ((TextSticker)this.items.get(size - 1)).fitToRect(resources, rectF);
            }
        }
        else if (this.items.get(size - 1) instanceof ImageItem) {
            ((ImageItem)this.items.get(size - 1)).fitToRect(resources, rectF);
        }
        else {
            ((TextSticker)this.items.get(size - 1)).fitToRect(resources, rectF);
        }
    }

    /**
     * Reloads the last item's image only when reload is true and that item is an ImageItem; the
     * list must not be empty.
     */
    public void refreshLayers(final Context context, final boolean reload, final int[] array) {
        final Resources resources = context.getResources();
        final int size = this.items.size();
        if (reload && this.items.get(size - 1) instanceof ImageItem) {
            ((ImageItem)this.items.get(size - 1)).loadImage(resources);
        }
    }

    public void setOnTapListener(final OnItemSelectedListener tapListener) {
        this.tapListener = tapListener;
    }
    public void onPageSelected(final int page) {
    }
    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // With no page image yet, only the base bitmap is shown, fitted inside the view and
        // centred.
        if (this.image == null && this.backgroundImage != null) {
            final float bitmapWidth = this.backgroundImage.getWidth();
            final float ratio = this.backgroundImage.getWidth() * 1.0f / this.backgroundImage.getHeight() * 1.0f;
            // Fits by width first: an 800 by 480 bitmap in a 1080 by 1920 view gives ratio 1.667
            // and height 648, leaving a top margin of (1920-648)/2 = 636.
            final float fittedHeight = this.getWidth() * 1.0f / ratio;
            final float fittedWidth = this.getWidth();
            this.imageBounds.top = (this.getHeight() - fittedHeight) / 2.0f;
            this.imageBounds.bottom = (this.getHeight() - fittedHeight) / 2.0f;
            this.imageBounds.left = 0.0f;
            this.imageBounds.right = 0.0f;
            float drawWidth = fittedWidth;
            float drawHeight = fittedHeight;
            // If the width fit is too tall, fit by height instead: a 480 by 800 bitmap in a 1080
            // by 1200 view would be 1800 tall, so it is drawn 720 by 1200 with side margins of
            // 180.
            if (fittedHeight > this.getHeight() * 1.0f) {
                drawHeight = this.getHeight();
                drawWidth = this.getHeight() * 1.0f * ratio;
                this.imageBounds.left = (this.getWidth() - drawWidth) / 2.0f;
                this.imageBounds.right = (this.getWidth() - drawWidth) / 2.0f;
                this.imageBounds.top = 0.0f;
                this.imageBounds.bottom = 0.0f;
            }
            final Rect rect = new Rect((int)this.imageBounds.left, (int)this.imageBounds.top, (int)(drawWidth + this.imageBounds.left), (int)(drawHeight + this.imageBounds.top));
            canvas.drawBitmap(this.backgroundImage, null, rect, null);
        }
        // The base fit is worked out again whatever the branch above did, to give text stickers
        // their bounds; backgroundImage is read here without a null check, so setBaseImage must
        // run before the first draw.
        final float bitmapWidth = this.backgroundImage.getWidth();
        final float ratio = this.backgroundImage.getWidth() * 1.0f / this.backgroundImage.getHeight() * 1.0f;
        final float fittedHeight = this.getWidth() * 1.0f / ratio;
        final float fittedWidth = this.getWidth();
        this.imageBounds.top = (this.getHeight() - fittedHeight) / 2.0f;
        this.imageBounds.bottom = (this.getHeight() - fittedHeight) / 2.0f;
        this.imageBounds.left = 0.0f;
        this.imageBounds.right = 0.0f;
        float drawHeight = fittedHeight;
        float drawWidth = fittedWidth;
        if (fittedHeight > this.getHeight() * 1.0f) {
            drawHeight = this.getHeight();
            drawWidth = this.getHeight() * 1.0f * ratio;
            this.imageBounds.left = (this.getWidth() - drawWidth) / 2.0f;
            this.imageBounds.right = (this.getWidth() - drawWidth) / 2.0f;
            this.imageBounds.top = 0.0f;
            this.imageBounds.bottom = 0.0f;
        }
        final Rect bounds = new Rect((int)this.imageBounds.left, (int)this.imageBounds.top, (int)(drawWidth + this.imageBounds.left), (int)(drawHeight + this.imageBounds.top));
        final int size = this.items.size();
        // items that are not locked are drawn beneath the image
        for (int i = 0; i < size; ++i) {
            if (this.items.get(i) instanceof TextSticker) {
                ((TextSticker)this.items.get(i)).draw(canvas, bounds);
            }
            else if (this.items.get(i) instanceof ImageItem && !((ImageItem)this.items.get(i)).isLocked()) {
                ((ImageItem)this.items.get(i)).draw(canvas);
            }
        }
        // The page image is fitted the same way, and its margins replace those in imageBounds,
        // which the sprite placement below and later mapPoint calls use.
        if (this.image != null) {
            final float imageWidth = this.image.getWidth();
            final float imageRatio = this.image.getWidth() * 1.0f / this.image.getHeight() * 1.0f;
            final float imageFittedHeight = this.getWidth() * 1.0f / imageRatio;
            final float imageFittedWidth = this.getWidth();
            this.imageBounds.top = (this.getHeight() - imageFittedHeight) / 2.0f;
            this.imageBounds.bottom = (this.getHeight() - imageFittedHeight) / 2.0f;
            this.imageBounds.left = 0.0f;
            this.imageBounds.right = 0.0f;
            float imageDrawHeight = imageFittedHeight;
            float imageDrawWidth = imageFittedWidth;
            if (imageFittedHeight > this.getHeight() * 1.0f) {
                imageDrawHeight = this.getHeight();
                imageDrawWidth = this.getHeight() * 1.0f * imageRatio;
                this.imageBounds.left = (this.getWidth() - imageDrawWidth) / 2.0f;
                this.imageBounds.right = (this.getWidth() - imageDrawWidth) / 2.0f;
                this.imageBounds.top = 0.0f;
                this.imageBounds.bottom = 0.0f;
            }
            this.imageRect = new Rect((int)this.imageBounds.left, (int)this.imageBounds.top, (int)(imageDrawWidth + this.imageBounds.left), (int)(imageDrawHeight + this.imageBounds.top));
            // The clip is never restored in this method, so locked items, strokes and touch guides
            // drawn after it are cut off at the page image's rectangle.
            canvas.clipRect(this.imageRect);
            // The page image goes first, then the base bitmap and the overlay, each drawn over the
            // previous one in the same rectangle.
            canvas.drawBitmap(this.image, null, this.imageRect, null);
            if (this.backgroundImage != null) {
                canvas.drawBitmap(this.backgroundImage, null, this.imageRect, null);
            }
            if (this.overlayImage != null) {
                canvas.drawBitmap(this.overlayImage, null, this.imageRect, null);
            }
            if (!this.locked) {
                // Sprites are built lazily on the first draw after the image bounds are known; if
                // pageIndex has no anchors, nothing is added and pointsLoaded stays false, so the
                // lookup repeats on every draw.
                if (!this.pointsLoaded) {
                    final float[][] anchors = this.regionData.getAnchorsFor(this.pageIndex);
                    if (anchors != null) {
                        for (int j = 0; j < anchors.length; ++j) {
                            final PointF point = this.mapPoint(this.origin, anchors[j][0], anchors[j][1]);
                            final BitmapSprite bitmapSprite = new BitmapSprite(this.pointImage, point.x, point.y);
                            // Type is the 1-based anchor number reported to onSizeSet, and
                            // colorIndex carries the anchor count.
                            bitmapSprite.type = j + 1;
                            bitmapSprite.colorIndex = anchors.length;
                            this.controlPoints.add(bitmapSprite);
                        }
                        this.pointsLoaded = true;
                    }
                }
                if (!this.locked) {
                    for (int k = 0; k < this.controlPoints.size(); ++k) {
                        if (!((BitmapSprite)this.controlPoints.get(k)).flipped) {
                            ((BitmapSprite)this.controlPoints.get(k)).draw(canvas);
                        }
                    }
                }
            }
        }
        // locked items are drawn above the image
        for (int l = 0; l < size; ++l) {
            if (this.items.get(l) instanceof TextSticker) {
                ((TextSticker)this.items.get(l)).draw(canvas, bounds);
            }
            else if (this.items.get(l) instanceof ImageItem && ((ImageItem)this.items.get(l)).isLocked()) {
                ((ImageItem)this.items.get(l)).draw(canvas);
            }
        }
        // Finished strokes draw before the one in progress, each with its own saved paint.
        final Iterator<PathPaintHolder> iterator = this.strokes.iterator();
        while (iterator.hasNext()) {
            final PathPaintHolder stroke = iterator.next();
            canvas.drawPath(stroke.getPath(), stroke.getPaint());
        }
        canvas.drawPath(this.currentPath, this.strokePaint);
        if (this.showGuides) {
            this.drawTouchGuides(canvas);
        }
    }

    /**
     * Draws feedback only when the tracker reports isReversed: a circle for each of at most two
     * touches, with radius pressure times 40 (pressure 0.5 gives 20), plus a line joining them
     * when there are two.
     */
    private void drawTouchGuides(final Canvas canvas) {
        if (this.touchTracker.isReversed()) {
            this.guidePaint.setColor(-16776961);
            this.guidePaint.setStrokeWidth(1.0f);
            this.guidePaint.setStyle(Paint.Style.STROKE);
            this.guidePaint.setAntiAlias(true);
            final float[] xs = this.touchTracker.getXs();
            final float[] ys = this.touchTracker.getYs();
            final float[] pressures = this.touchTracker.getPressures();
            final int min = Math.min(this.touchTracker.getCount(), 2);
            int i = 0;
            while (i < min) {
                canvas.drawCircle(xs[i], ys[i], pressures[i] * 20.0f * 2.0f, this.guidePaint);
                ++i;
            }
            if (min == 2) {
                this.guidePaint.setStrokeWidth(2.0f);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], this.guidePaint);
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        boolean handled = true;
        // In draw mode every event is consumed, and only down, move and up (action codes 0, 2 and
        // 1) build strokes; because getAction is not masked, secondary pointer events fall to the
        // default case.
        if (this.drawMode) {
            switch (motionEvent.getAction()) {
                default: {
                    handled = true;
                    break;
                }
                case 0: {
                    this.startStroke(motionEvent);
                    handled = true;
                    break;
                }
                case 2: {
                    this.extendStroke(motionEvent);
                    handled = true;
                    break;
                }
                case 1: {
                    this.finishStroke(motionEvent);
                    handled = true;
                    break;
                }
            }
            this.invalidate();
        }
        else {
            // A down on a visible sprite reports the page and sprite type to buttonListener, which
            // must already be set, and returns at once, so GestureHandler never sees that down.
            if (motionEvent.getAction() == 0) {
                // View coordinates are compared with the sprites, which were placed in view
                // coordinates.
                final float touchX = motionEvent.getX();
                final float touchY = motionEvent.getY();
                for (int i = 0; i < this.controlPoints.size(); ++i) {
                    final BitmapSprite bitmapSprite = (BitmapSprite)this.controlPoints.get(i);
                    if (bitmapSprite != null && bitmapSprite.containsPoint(touchX, touchY) && !bitmapSprite.flipped) {
                        this.buttonListener.onSizeSet(this.pageIndex, bitmapSprite.type);
                        return true;
                    }
                }
            }
            handled = this.gestureHandler.onTouchEvent(motionEvent);
        }
        return handled;
    }

    /**
     * Closes the gap from the last curve midpoint to the final touch. It stores the path with a
     * copy of the paint, so later colour changes leave it alone, and starts a new Path so the
     * stored one is never reused.
     */
    private void finishStroke(final MotionEvent motionEvent) {
        this.currentPath.lineTo(this.lastX, this.lastY);
        this.strokes.add(new PathPaintHolder(this.currentPath, this.strokeWidth, this.strokeColor, new Paint(this.strokePaint)));
        this.currentPath = new Path();
    }

    /**
     * Smooths the line by curving toward the midpoint of the previous and new touches, with the
     * previous touch as control: from (100,100) to (120,110) the curve ends at (110,105).
     */
    private void extendStroke(final MotionEvent motionEvent) {
        this.currentPath.quadTo(this.lastX, this.lastY, (motionEvent.getX() + this.lastX) / 2.0f, (motionEvent.getY() + this.lastY) / 2.0f);
        this.lastX = motionEvent.getX();
        this.lastY = motionEvent.getY();
    }

    /**
     * Reset clears anything left in currentPath before the new stroke starts at the down point.
     */
    private void startStroke(final MotionEvent motionEvent) {
        this.currentPath.reset();
        this.currentPath.moveTo(motionEvent.getX(), motionEvent.getY());
        this.lastX = motionEvent.getX();
        this.lastY = motionEvent.getY();
    }

    public void setOnButtonClickListener(final OnSizeSetListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * Picks the item under the centre of the touches, searching from the top of the list: text
     * stickers first, then locked images, then unlocked images; returns null when nothing is hit.
     */
    @Override
    public Object getValue(final TouchPointTracker touchPointTracker) {
        final float centerX = touchPointTracker.getCenterX();
        final float centerY = touchPointTracker.getCenterY();
        final int size = this.items.size();
        for (int i = size - 1; i >= 0; --i) {
            final Object value = this.items.get(i);
            if (value instanceof TextSticker && ((TextSticker)value).containsPoint(centerX, centerY)) {
                return value;
            }
        }
        for (int j = size - 1; j >= 0; --j) {
            final Object value = this.items.get(j);
            if (value instanceof ImageItem && ((ImageItem)value).isLocked() && ((ImageItem)value).containsPoint(centerX, centerY)) {
                return value;
            }
        }
        for (int k = size - 1; k >= 0; --k) {
            final Object value = this.items.get(k);
            if (value instanceof ImageItem && !((ImageItem)value).isLocked() && ((ImageItem)value).containsPoint(centerX, centerY)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Records the touch for the guides. When an item is given, it moves to the end of the list, so
     * it is drawn last in its pass and found first by getValue.
     */
    @Override
    public void setValue(final Object o, final TouchPointTracker touchPointTracker) {
        this.touchTracker.copyFrom(touchPointTracker);
        if (o != null) {
            this.items.remove(o);
            this.items.add(o);
        }
        this.invalidate();
    }

    /**
     * Fills the given state from the item's position, scale and rotation. With flags at 1, bit 0x2
     * is clear, so the averaged scale (1.2 and 0.8 give 1.0) is flagged rather than the separate
     * scales, and bit 0x1 flags the rotation. Any non-TextSticker is read as an ImageItem and
     * becomes selectedItem.
     */
    @Override
    public void applyState(final Object o, final StickerState stickerState) {
        boolean updateAngle = false;
        if (o instanceof TextSticker) {
            final TextSticker textSticker = (TextSticker)o;
            final float x = textSticker.getX();
            final float y = textSticker.getY();
            final boolean updateScale = (this.flags & 0x2) == 0x0;
            final float scale = (textSticker.getScaleX() + textSticker.getScaleY()) / 2.0f;
            final boolean updateScaleXY = (this.flags & 0x2) != 0x0;
            final float scaleX = textSticker.getScaleX();
            final float scaleY = textSticker.getScaleY();
            if ((this.flags & 0x1) != 0x0) {
                updateAngle = true;
            }
            stickerState.set(x, y, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, textSticker.getRotation());
        }
        else if (o instanceof ImageItem) {
            this.selectedItem = (ImageItem)o;
            final float x = this.selectedItem.getX();
            final float y = this.selectedItem.getY();
            final boolean updateScale = (this.flags & 0x2) == 0x0;
            final float scale = (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f;
            final boolean updateScaleXY = (this.flags & 0x2) != 0x0;
            final float scaleX = this.selectedItem.getScaleX();
            final float scaleY = this.selectedItem.getScaleY();
            if ((this.flags & 0x1) != 0x0) {
                updateAngle = true;
            }
            stickerState.set(x, y, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, this.selectedItem.getRotation());
        }
        else {
            this.selectedItem = (ImageItem)o;
            final float x = this.selectedItem.getX();
            final float y = this.selectedItem.getY();
            final boolean updateScale = (this.flags & 0x2) == 0x0;
            final float scale = (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f;
            final boolean updateScaleXY = (this.flags & 0x2) != 0x0;
            final float scaleX = this.selectedItem.getScaleX();
            final float scaleY = this.selectedItem.getScaleY();
            if ((this.flags & 0x1) != 0x0) {
                updateAngle = true;
            }
            stickerState.set(x, y, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, this.selectedItem.getRotation());
        }
    }

    /**
     * Same as applyState except a new StickerState is returned; image items also become
     * selectedItem.
     */
    public StickerState getItemState(final Object o) {
        // Starts true and is cleared when bit 0x1 is off, which gives the same result as
        // applyState's opposite test.
        boolean updateAngle = true;
        final StickerState stickerState = new StickerState();
        if (o instanceof TextSticker) {
            final TextSticker textSticker = (TextSticker)o;
            final float x = textSticker.getX();
            final float y = textSticker.getY();
            final boolean updateScale = (this.flags & 0x2) == 0x0;
            final float scale = (textSticker.getScaleX() + textSticker.getScaleY()) / 2.0f;
            final boolean updateScaleXY = (this.flags & 0x2) != 0x0;
            final float scaleX = textSticker.getScaleX();
            final float scaleY = textSticker.getScaleY();
            if ((this.flags & 0x1) == 0x0) {
                updateAngle = false;
            }
            stickerState.set(x, y, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, textSticker.getRotation());
        }
        else if (o instanceof ImageItem) {
            this.selectedItem = (ImageItem)o;
            final float x = this.selectedItem.getX();
            final float y = this.selectedItem.getY();
            final boolean updateScale = (this.flags & 0x2) == 0x0;
            final float scale = (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f;
            final boolean updateScaleXY = (this.flags & 0x2) != 0x0;
            final float scaleX = this.selectedItem.getScaleX();
            final float scaleY = this.selectedItem.getScaleY();
            if ((this.flags & 0x1) == 0x0) {
                updateAngle = false;
            }
            stickerState.set(x, y, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, this.selectedItem.getRotation());
        }
        else {
            this.selectedItem = (ImageItem)o;
            final float x = this.selectedItem.getX();
            final float y = this.selectedItem.getY();
            final boolean updateScale = (this.flags & 0x2) == 0x0;
            final float scale = (this.selectedItem.getScaleX() + this.selectedItem.getScaleY()) / 2.0f;
            final boolean updateScaleXY = (this.flags & 0x2) != 0x0;
            final float scaleX = this.selectedItem.getScaleX();
            final float scaleY = this.selectedItem.getScaleY();
            if ((this.flags & 0x1) == 0x0) {
                updateAngle = false;
            }
            stickerState.set(x, y, updateScale, scale, updateScaleXY, scaleX, scaleY, updateAngle, this.selectedItem.getRotation());
        }
        return stickerState;
    }

    /**
     * Writes the new state into the item and redraws only when the item reports a change; anything
     * that is not an ImageItem is treated as a TextSticker.
     */
    @Override
    public boolean handleTouch(final Object o, final StickerState stickerState, final TouchPointTracker touchPointTracker) {
        this.touchTracker.copyFrom(touchPointTracker);
        boolean changed;
        if (o instanceof ImageItem) {
            changed = ((ImageItem)o).applyFrom(stickerState);
        }
        else {
            changed = ((TextSticker)o).applyFrom(stickerState);
        }
        if (changed) {
            this.invalidate();
        }
        return changed;
    }

    public Bitmap getImage() {
        return this.image;
    }

    /**
     * Swaps the page image without recycling the old one or rebuilding sprites, and always returns
     * 0.
     */
    public int setImage(final Bitmap image) {
        this.image = image;
        this.invalidate();
        return 0;
    }

    /**
     * Must run before setPageImage, or before the first draw with an image, because both read
     * origin and pointImage; it clears the sprites but leaves pointsLoaded as it is.
     */
    public void setPageData(final int pageIndex, final Bitmap pointImage, final Point origin) {
        this.pageIndex = pageIndex;
        this.pointImage = pointImage;
        this.origin = origin;
        this.controlPoints.clear();
    }

    /**
     * Turns anchor coordinates in bitmap pixels into view coordinates using the margins in
     * imageBounds; when origin holds the view's width and height, origin minus both margins is the
     * drawn size. For origin (1080,1920), an 800 by 480 page image and a top margin of 636, anchor
     * (325,200) maps to x = 1080/800*325 = 438.75 and y = 636 + 648/480*200 = 906.
     */
    public PointF mapPoint(final Point point, final float x, final float y) {
        final PointF pointF = new PointF();
        final Bitmap image = this.getImage();
        final int originX = point.x;
        final int originY = point.y;
        final int imageHeight = image.getHeight() / 1;
        final int imageWidth = image.getWidth() / 1;
        // The available sizes are cast to int before dividing, so fractional margins drop out of
        // the scale factors.
        final int areaHeight = (int)(originY - this.imageBounds.top * 2.0f);
        final float mappedX = this.imageBounds.left + (int)(originX - this.imageBounds.left * 2.0f) * 1.0f / imageWidth * 1.0f * x;
        final float mappedY = this.imageBounds.top + areaHeight * 1.0f / imageHeight * 1.0f * y;
        pointF.x = mappedX;
        pointF.y = mappedY;
        return pointF;
    }

    public void setOverlayImage(final Bitmap overlayImage) {
        this.overlayImage = overlayImage;
    }

    public Bitmap getOverlayImage() {
        return this.overlayImage;
    }

    public ArrayList getItems() {
        return this.items;
    }

    public void setBaseImage(final Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
        this.invalidate();
    }

    public Bitmap getBaseImage() {
        return this.backgroundImage;
    }

    @Override
    public void updateValue(final Object o, final TouchPointTracker touchPointTracker) {
        // Forwards the item and touch state to tapListener with -1 as the last argument; the
        // listener must be set first.
        this.tapListener.onItemSelected(o, touchPointTracker, -1);
    }

    public void removeItem(final Object o) {
        this.items.remove(o);
        this.invalidate();
    }

    /**
     * Index is the sprite's list position, one less than the type passed to onSizeSet, so
     * hidePoint(type - 1) hides the sprite just tapped.
     */
    public void hidePoint(final int index) {
        ((BitmapSprite)this.controlPoints.get(index)).flipped = true;
    }

    /**
     * Shows or hides the touch guide circles drawn at the end of onDraw.
     */
    public void setItemsSelected(final boolean showGuides) {
        this.showGuides = showGuides;
    }

    public void setDrawMode(final boolean drawMode) {
        this.drawMode = drawMode;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Affects only the current and later strokes, since finished strokes keep their own paint
     * copy.
     */
    public void setStrokeColor(final int strokeColor) {
        this.strokeColor = strokeColor;
        this.strokePaint.setColor(this.strokeColor);
        this.invalidate();
    }

    public int getPointCount() {
        return this.controlPoints.size();
    }

    /**
     * Recycles the previous page bitmap before taking the new one, so callers must not keep using
     * the old bitmap. pageIndex must be one of the cake drawable ids, since the anchor lookup
     * returns null for anything else. The new sprites are placed with imageBounds from the last
     * draw.
     */
    public void setPageImage(final Bitmap image, final int pageIndex) {
        this.pageIndex = pageIndex;
        if (this.image != null && !this.image.isRecycled()) {
            this.image.recycle();
            this.image = null;
            System.gc();
        }
        this.image = image;
        final float[][] anchors = this.regionData.getAnchorsFor(this.pageIndex);
        final ArrayList list = new ArrayList();
        for (int i = 0; i < anchors.length; ++i) {
            final PointF point = this.mapPoint(this.origin, anchors[i][0], anchors[i][1]);
            final BitmapSprite bitmapSprite = new BitmapSprite(this.pointImage, point.x, point.y);
            bitmapSprite.type = i + 1;
            bitmapSprite.colorIndex = anchors.length;
            list.add(bitmapSprite);
        }
        // The new sprites replace the old ones in one step, and pointsLoaded keeps onDraw from
        // adding a second set.
        this.controlPoints.clear();
        this.controlPoints.addAll(list);
        this.pointsLoaded = true;
        this.invalidate();
    }
    /**
     * Removes every unlocked ImageItem and keeps everything else; stepping i back after a removal
     * re-checks the element that shifted into that slot, so two unlocked items in a row are both
     * removed.
     */
    public void removeUnlockedItems() {
        for (int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i) instanceof ImageItem && !((ImageItem)this.items.get(i)).isLocked()) {
                this.items.remove(i);
                --i;
            }
        }
    }
}
