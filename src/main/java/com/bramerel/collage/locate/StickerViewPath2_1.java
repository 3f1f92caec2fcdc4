/*
 * Draws a collage screen: a base bitmap scaled to fit the view, a background and an overlay drawn
 * into the same rectangle, a z-ordered list of ImageItem and TextSticker objects, tappable
 * placeholder sprites, and freehand strokes. Touches go one of three ways: while locked they draw
 * strokes; otherwise an ACTION_DOWN on a visible placeholder is reported to the
 * OnSizeChangedListener; anything else goes to a GestureHandler built with this view as its
 * EditableHost. The host callbacks find the topmost item under the touch centre, move it to the
 * end of the list, describe it as a StickerState and apply edited states back. onDraw writes
 * imageBounds and mapPoint reads it, so placeholder positions depend on the last layout drawn.
 */
package com.bramerel.collage.locate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class StickerViewPath2_1 extends View implements EditableHost {
    /**
     * Mixed TextSticker and ImageItem objects; list order is paint order, and hit tests scan it
     * from the end, so the last entry is treated as topmost.
     */
    private ArrayList items = new ArrayList();
    private Context context;
    private int slotIndex;
    private Bitmap stickerBitmap;
    private int count = 0;
    private Bitmap image;
    private Rect imageRect;
    public Path currentPath;
    public Paint strokePaint;
    public ArrayList strokes;
    private GestureHandler touchHandler = new GestureHandler(this);
    private TouchPointTracker tracker = new TouchPointTracker();
    private boolean showHandles = true;
    /**
     * Bit flags passed to StickerState: bit value 2 picks between the third and fifth arguments of
     * set, and bit value 1 drives the eighth; the default of 1 yields true, false, true.
     */
    private int touchMode = 1;
    private Paint handlePaint = new Paint();
    /**
     * Only left and top act as offsets; right and bottom get the same values as left and top, and
     * rectangle extents come from a separately computed width and height.
     */
    public RectF imageBounds = new RectF();
    /**
     * One BitmapSprite per placeholder point of slotIndex; a sprite with flipped set is neither
     * drawn nor hit-tested.
     */
    public java.util.ArrayList slots = new java.util.ArrayList();
    /**
     * False until the sprites for the current slotIndex are built, which happens either in onDraw
     * or in setImageForSlot.
     */
    private boolean slotsReady = false;
    private ImageItem selected;
    private int strokeWidth = 10;
    private Bitmap background;
    /**
     * When true, placeholders are neither built nor drawn in onDraw.
     */
    public boolean inactive = false;
    private Bitmap overlay;
    /**
     * When true, touches draw strokes and never reach the gesture handler or the placeholders.
     */
    private boolean locked;
    private Point anchorPoint;
    private int paintColor = Color.RED;
    private ArrayList undoStack;
    private OnSizeChangedListener buttonListener;
    private LocateApp pathProvider;
    /**
     * Previous touch point; continueStroke uses it as the curve control point.
     */
    private float lastX;
    private float lastY;

    public void addItem(Object obj) {
        items.add(obj);
    }

    /**
     * Works on the last item in the list, which is the most recently added or the most recently
     * touched, since setValue moves touched items to the end; the list must not be empty. A null
     * rect only reloads an ImageItem; with a path an ImageItem is fitted to the path, and without
     * one it is fitted to the rect; any item that is not an ImageItem is handled as a TextSticker.
     */
    public void applyEffect(Context context, RectF rect, Path path) {
        Resources res = context.getResources();
        int last = items.size();
        if (rect == null) {
            if (items.get(last - 1) instanceof ImageItem) {
                ((ImageItem) items.get(last - 1)).reload(res);
            }
        } else if (path != null) {
            if (items.get(last - 1) instanceof ImageItem) {
                ((ImageItem) items.get(last - 1)).fitToPath(res, rect, path);
            } else {
                ((TextSticker) items.get(last - 1)).fitToRect(res, rect);
            }
        } else {
            if (items.get(last - 1) instanceof ImageItem) {
                ((ImageItem) items.get(last - 1)).fitToRect(res, rect);
            } else {
                ((TextSticker) items.get(last - 1)).fitToRect(res, rect);
            }
        }
    }

    public void reloadLastItem(Context context, boolean reload, int[] ids) {
        Resources res = context.getResources();
        int last = items.size();
        // Nothing happens unless reload is true and the last item is an ImageItem.
        if (reload && items.get(last - 1) instanceof ImageItem) {
            ((ImageItem) items.get(last - 1)).reload(res);
        }
    }

    public StickerViewPath2_1(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so the paint and
        // list setup runs once for all three.
        this(context, null);
        this.context = context;
    }

    public StickerViewPath2_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public void onSlotChanged(int index) {
    }

    public StickerViewPath2_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        pathProvider = new LocateApp();
        // The stroke style is set once here; setPaintColor changes only the colour later.
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(paintColor);
        currentPath = new Path();
        strokes = new ArrayList();
        undoStack = new ArrayList();
    }

    private OnItemSelectedListener tapListener;

    public void setOnTapListener(OnItemSelectedListener listener) {
        this.tapListener = listener;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no base image, the background itself is fitted to the view. The ratio held in
        // bheight is width over height: a 1000x500 background in a 1080x1920 view gives ratio 2,
        // height 540 and top 690.
        if (image == null && background != null) {
            float bwidth = background.getWidth();
            float bheight = background.getWidth()
                    * 1.0f / background.getHeight()
                    * 1.0f;
            float height = (getWidth() * 1.0f) / bheight;
            float width = getWidth();
            imageBounds.top = (getHeight() - height) / 2.0f;
            imageBounds.bottom = (getHeight() - height) / 2.0f;
            // Too tall for the view: fit to the height and centre across the width. A 500x1000
            // background in a 1080x1920 view gives height 2160, then height 1920, width 960 and
            // left 60, so the rectangle is (60,0,1020,1920).
            if (height > getHeight() * 1.0f) {
                height = getHeight();
                width = (getHeight() * 1.0f) * bheight;
                imageBounds.left = (getWidth() - width) / 2.0f;
                imageBounds.right = (getWidth() - width) / 2.0f;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }
            int left = (int) imageBounds.left;
            int top = (int) imageBounds.top;
            int right = (int) (width + imageBounds.left);
            int bottom = (int) (height + imageBounds.top);
            Rect myRect = new Rect(left, top, right, bottom);
            canvas.drawBitmap(background, null, myRect, null);
        }
        // The fit is computed again here, whatever the branch above did, to get the rectangle that
        // text stickers draw into; background must be set by now. Only top is reset in the fitting
        // case, so left keeps the value it had before.
        float bwidth = background.getWidth();
        float bheight = background.getWidth()
                * 1.0f / background.getHeight()
                * 1.0f;
        float height = (getWidth() * 1.0f) / bheight;
        float width = getWidth();
        imageBounds.top = (getHeight() - height) / 2.0f;
        imageBounds.bottom = (getHeight() - height) / 2.0f;
        if (height > getHeight() * 1.0f) {
            height = getHeight();
            width = (getHeight() * 1.0f) * bheight;
            imageBounds.left = (getWidth() - width) / 2.0f;
            imageBounds.right = (getWidth() - width) / 2.0f;
            imageBounds.top = 0;
            imageBounds.bottom = 0;
        }
        int left = (int) imageBounds.left;
        int top = (int) imageBounds.top;
        int right = (int) (width + imageBounds.left);
        int bottom = (int) (height + imageBounds.top);
        Rect rect = new Rect(left, top, right, bottom);
        int n = this.items.size();
        int i;
        // Background layer: text stickers and image items not placed in the foreground
        for (i = 0; i < n; ++i) {
            if (items.get(i) instanceof TextSticker) {
                ((TextSticker) items.get(i)).draw(canvas, rect);
            } else if (items.get(i) instanceof ImageItem && !((ImageItem) items.get(i)).isForeground()) {
                ((ImageItem) items.get(i)).draw(canvas);
            }
        }
        // Here left and right are reset to 0 before the fit. Example: a 1000x800 image in a
        // 1080x1920 view has ratio 1.25, height 864 and top 528, giving imageRect
        // (0,528,1080,1392).
        if (image != null) {
            float bwidth1 = image.getWidth();
            float bheight1 = image.getWidth()
                    * 1.0f / image.getHeight()
                    * 1.0f;
            float height1 = (getWidth() * 1.0f) / bheight1;
            float width1 = getWidth();
            imageBounds.left = 0;
            imageBounds.right = 0;
            imageBounds.top = (getHeight() - height1) / 2.0f;
            imageBounds.bottom = (getHeight() - height1) / 2.0f;
            if (height1 > getHeight() * 1.0f) {
                height1 = getHeight();
                width1 = (getHeight() * 1.0f) * bheight1;
                imageBounds.left = (getWidth() - width1) / 2.0f;
                imageBounds.right = (getWidth() - width1) / 2.0f;
                imageBounds.top = 0;
                imageBounds.bottom = 0;
            }
            int left1 = (int) imageBounds.left;
            int top1 = (int) imageBounds.top;
            int right1 = (int) (width1 + imageBounds.left);
            int bottom1 = (int) (height1 + imageBounds.top);
            imageRect = new Rect(left1, top1, right1, bottom1);
            // The clip stays in effect for the rest of onDraw, so foreground items, strokes and
            // handles are also cut to the image rectangle.
            canvas.clipRect(imageRect);
            canvas.drawBitmap(image, null, imageRect, null);
            if (background != null) {
                canvas.drawBitmap(background, null, imageRect, null);
            }
            if (overlay != null) {
                canvas.drawBitmap(overlay, null, imageRect, null);
            }
            if (!inactive) {
                // Sprites are built lazily on the first draw after setupSticker. If the provider
                // returns null, slotsReady stays false and the next draw tries again.
                if (!slotsReady) {
                    float[][] slotsCoords = pathProvider.getPlaceholderPoints(slotIndex);
                    if (slotsCoords != null) {
                        for (int j = 0; j < slotsCoords.length; j++) {
                            float x = slotsCoords[j][0];
                            float y = slotsCoords[j][1];
                            PointF newPoint = mapPoint(anchorPoint, x, y);
                            BitmapSprite sprite = new BitmapSprite(stickerBitmap, newPoint.x, newPoint.y);
                            // Types are numbered from 1, and every sprite carries the total
                            // placeholder count in colorIndex; the type is what a tap reports to
                            // the listener.
                            sprite.type = j + 1;
                            sprite.colorIndex = slotsCoords.length;
                            slots.add(sprite);
                        }
                        slotsReady = true;
                    }
                }

                if (!inactive) {
                    for (int nom = 0; nom < this.slots.size(); nom++) {
                        if (!((BitmapSprite) this.slots.get(nom)).flipped) {
                            ((BitmapSprite) this.slots.get(nom)).draw(canvas);
                        }
                    }

                }
            }

        }
        // Foreground layer: text stickers again and foreground image items
        for (i = 0; i < n; ++i) {
            if (items.get(i) instanceof TextSticker) {
                ((TextSticker) this.items.get(i)).draw(canvas, rect);
            } else if (items.get(i) instanceof ImageItem
                    && ((ImageItem) items.get(i)).isForeground()) {
                ((ImageItem) items.get(i)).draw(canvas);
            }
        }
        // Finished strokes come next, then the stroke in progress, so the live line shows above
        // everything except the handles.
        for (PathPaintHolder pp : (ArrayList<PathPaintHolder>) strokes) {
            canvas.drawPath(pp.getPath(), pp.getPaint());
        }
        canvas.drawPath(currentPath, strokePaint);
        if (showHandles) {
            drawHandles(canvas);
        }
    }

    private void drawHandles(Canvas canvas) {
        // Draws a circle for each of at most two touch points, with radius pressure times 40
        // (pressure 0.5 gives 20), plus a line between them when there are two.
        if (tracker.isReversed()) {
            handlePaint.setColor(-16776961);
            handlePaint.setStrokeWidth(1);
            handlePaint.setStyle(Paint.Style.STROKE);
            handlePaint.setAntiAlias(true);
            float[] xs = tracker.getXs();
            float[] ys = tracker.getYs();
            float[] ps = tracker.getPressures();
            int count = Math.min(tracker.getCount(), 2);
            int i = 0;
            while (i < count) {
                float radius = ps[i] * 20 * 2;
                canvas.drawCircle(xs[i], ys[i], radius, handlePaint);
                i++;
            }
            if (count == 2) {
                handlePaint.setStrokeWidth(2);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], handlePaint);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // In drawing mode every event is consumed and the view redraws, including on actions the
        // switch ignores.
        if (locked) {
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
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // View-local coordinates are used for the slot hit test, as for strokes.
                float x = event.getX();
                float y = event.getY();
                for (int i = 0; i < this.slots.size(); ++i) {
                    BitmapSprite address = (BitmapSprite) slots.get(i);
                    // The first visible sprite containing the point wins; its listener call
                    // consumes the event before the gesture handler sees it. The listener must be
                    // set before the first tap lands on a sprite.
                    if (address != null && address.containsPoint(x, y) && !address.flipped) {
                        buttonListener.onSizeChanged(slotIndex, address.type);
                        return true;
                    }
                }
            }
        }
        return touchHandler.onTouchEvent(event);
    }

    private void finishStroke(MotionEvent event) {
        // The stored path goes on to the last point, then a fresh Path is created. startStroke
        // resets currentPath, so reusing it would clear the stroke just saved. The paint is copied
        // so that later colour changes leave finished strokes unchanged.
        currentPath.lineTo(lastX, lastY);
        strokes.add(new PathPaintHolder(currentPath, strokeWidth, paintColor, new Paint(strokePaint)));
        currentPath = new Path();
    }

    private void continueStroke(MotionEvent event) {
        // Smooths the stroke: the previous point is the control point and the curve ends at the
        // midpoint between it and the new point. From (0,0) to (10,20), the curve ends at (5,10).
        currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
        lastX = event.getX();
        lastY = event.getY();
    }

    private void startStroke(MotionEvent event) {
        currentPath.reset();
        currentPath.moveTo(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
    }

    public void setOnButtonClickListener(OnSizeChangedListener listener) {
        this.buttonListener = listener;
    }

    @Override
    public Object getValue(TouchPointTracker touches) {
        // Hit testing uses the centre of all current touch points. Its priority is fixed: text
        // stickers first, then foreground images, then background images, each scanned topmost
        // first. If nothing contains the point, the result is null.
        float x = touches.getCenterX();
        float y = touches.getCenterY();
        int n = items.size();
        int i;
        Object obj;
        for (i = n - 1; i >= 0; --i) {
            obj = items.get(i);
            if (obj instanceof TextSticker) {
                if (((TextSticker) obj).containsPoint(x, y)) {
                    return obj;
                }
            }
        }
        for (i = n - 1; i >= 0; --i) {
            obj = items.get(i);
            if (obj instanceof ImageItem && ((ImageItem) obj).isForeground()
                    && ((ImageItem) obj).containsPoint(x, y)) {
                return obj;
            }
        }
        for (i = n - 1; i >= 0; --i) {
            obj = items.get(i);
            if (obj instanceof ImageItem && !((ImageItem) obj).isForeground()
                    && ((ImageItem) obj).containsPoint(x, y)) {
                return obj;
            }
        }
        return null;
    }

    @Override
    public void setValue(Object item, TouchPointTracker touches) {
        // The touch snapshot is copied so that drawHandles can show the pointers even when no item
        // is hit.
        tracker.copyFrom(touches);
        if (item != null) {
            // Moving the item to the end of the list makes it draw last and be found first by
            // getValue.
            items.remove(item);
            items.add(item);
        }
        invalidate();
    }

    @Override
    public void applyState(Object item, StickerState state) {
        // The ImageItem and fallback branches are identical. The fallback casts any other object
        // to ImageItem, and both store it in selected; a TextSticker never becomes selected.
        boolean m = false;
        if (item instanceof TextSticker) {
            TextSticker ts = (TextSticker) item;
            state.set(ts.getX(), ts.getY(), (touchMode & 2) == 0,
                    (ts.getScaleX() + ts.getScaleY()) / 2, (touchMode & 2) != 0,
                    ((ts.getScaleX())), ((ts.getScaleY())),
                    (touchMode & 1) != 0, ts.getRotation());
        } else if (item instanceof ImageItem) {
            selected = (ImageItem) item;
            state.set(selected.getX(), selected.getY(), (touchMode & 2) == 0,
                    (selected.getScaleX() + selected.getScaleY()) / 2, (touchMode & 2) != 0,
                    ((selected.getScaleX())), ((selected.getScaleY())),
                    (touchMode & 1) != 0 ? true : m, selected.getRotation());
        } else {
            selected = (ImageItem) item;
            state.set(selected.getX(), selected.getY(), (touchMode & 2) == 0,
                    (selected.getScaleX() + selected.getScaleY()) / 2, (touchMode & 2) != 0,
                    ((selected.getScaleX())), ((selected.getScaleY())),
                    (touchMode & 1) != 0 ? true : m, selected.getRotation());
        }
    }

    /**
     * Builds the same values as applyState, but into a new StickerState that it returns; it also
     * updates selected for image items.
     */
    public StickerState createItemState(Object obj) {
        StickerState cur = new StickerState();
        boolean m = false;
        if (obj instanceof TextSticker) {
            TextSticker ts = (TextSticker) obj;
            cur.set(ts.getX(), ts.getY(), (touchMode & 2) == 0,
                    (ts.getScaleX() + ts.getScaleY()) / 2, (touchMode & 2) != 0,
                    ((ts.getScaleX())), ((ts.getScaleY())),
                    (touchMode & 1) != 0 ? true : m, ts.getRotation());
        } else if (obj instanceof ImageItem) {
            selected = (ImageItem) obj;
            cur.set(selected.getX(), selected.getY(), (touchMode & 2) == 0,
                    (selected.getScaleX() + selected.getScaleY()) / 2, (touchMode & 2) != 0,
                    ((selected.getScaleX())), ((selected.getScaleY())),
                    (touchMode & 1) != 0 ? true : m, selected.getRotation());
        } else {
            selected = (ImageItem) obj;
            cur.set(selected.getX(), selected.getY(), (touchMode & 2) == 0,
                    (selected.getScaleX() + selected.getScaleY()) / 2, (touchMode & 2) != 0,
                    ((selected.getScaleX())), ((selected.getScaleY())),
                    (touchMode & 1) != 0 ? true : m, selected.getRotation());
        }
        return cur;
    }

    @Override
    public boolean handleTouch(Object target, StickerState state, TouchPointTracker touches) {
        // A redraw is requested only when applyFrom reports a change, so gestures that change
        // nothing cause no redraw.
        tracker.copyFrom(touches);
        boolean changed;
        if (target instanceof ImageItem) {
            changed = ((ImageItem) target).applyFrom(state);
        } else {
            changed = ((TextSticker) target).applyFrom(state);
        }

        if (changed) {
            invalidate();
        }
        return changed;
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * Always returns 0. The placeholders are not rebuilt here; setImageForSlot does both jobs.
     */
    public int setImage(Bitmap bitmap) {
        image = bitmap;
        invalidate();
        return 0;
    }

    public void setupSticker(int index, Bitmap stickerPreview, Point position) {
        // Stores the placeholder setup and drops the old sprites; the new ones are built on the
        // next onDraw that has an image.
        slotIndex = index;
        stickerBitmap = stickerPreview;
        anchorPoint = position;
        slots.clear();
        slotsReady = false;
    }

    // Maps normalized slot coordinates onto the displayed image area
    public PointF mapPoint(Point point, float normX, float normY) {
        // Needs a base image and uses imageBounds as last written by onDraw. The formula is x =
        // (point.x - 2*left) / bitmapWidth * normX + left, and y works the same way with top and
        // height. Example: anchor x 1200, left 60, width 1000 and normX 500 give
        // (1200-120)/1000*500+60 = 600.
        PointF outP = new PointF();
        Bitmap bmp = getImage();
        float xb = point.x;
        float yb = point.y;
        int h = bmp.getHeight() / 1;
        int w = bmp.getWidth() / 1;
        // The (int) casts drop the fractional part of the shifted anchor before the scaling.
        yb = (int) (yb - imageBounds.top * 2);
        xb = (int) (xb - imageBounds.left * 2);
        xb = xb * 1.0f / w * 1.0f;
        yb = yb * 1.0f / h * 1.0f;
        float x = xb * normX + imageBounds.left;
        float y = yb * normY + imageBounds.top;
        outP.x = x;
        outP.y = y;
        return outP;
    }

    public void setOverlay(Bitmap bmp) {
        overlay = bmp;
    }

    public Bitmap getOverlayImage() {
        return overlay;
    }

    public ArrayList getItems() {
        return items;
    }

    public void setBackground(Bitmap bmp) {
        background = bmp;
        invalidate();
    }

    public Bitmap getBackgroundBitmap() {
        return background;
    }

    @Override
    public void updateValue(Object item, TouchPointTracker touches) {
        // The selection is forwarded with -1 as the last argument; setOnTapListener must have been
        // called first.
        this.tapListener.onItemSelected(item, touches, -1);
    }

    public void removeItem(Object item) {
        items.remove(item);
        invalidate();
    }

    /**
     * The argument is a position in the slots list, not the slotIndex field it shadows. Marking a
     * sprite hides it from drawing and from tap tests.
     */
    public void markSlotUsed(int slotIndex) {
        ((BitmapSprite) slots.get(slotIndex)).flipped = true;
    }

    public void setSelectionVisible(boolean showHandles) {
        this.showHandles = showHandles;
    }

    public void setLocked(boolean val) {
        // Switches onTouchEvent between stroke drawing and item gestures; a stroke in progress is
        // not ended here.
        locked = val;
    }

    public int getCount() {
        return count;
    }

    public void setPaintColor(int color) {
        // Applies to the stroke in progress and to later ones; finished strokes keep their own
        // copied paint.
        paintColor = color;
        strokePaint.setColor(paintColor);
        invalidate();
    }

    public void setImageForSlot(Bitmap bmp, int slot) {
        slotIndex = slot;
        // The previous image is recycled before it is replaced, so callers must not keep drawing a
        // bitmap obtained earlier from getImage.
        if (image != null && !image.isRecycled()) {
            image.recycle();
            image = null;
            System.gc();
        }
        image = bmp;
        // Unlike the lazy path in onDraw, the sprites are built at once here, and the provider
        // must return points for this slot. mapPoint still reads imageBounds from the last draw,
        // which was laid out for the previous image.
        float[][] coords = pathProvider.getPlaceholderPoints(slotIndex);
        java.util.List newslots = new java.util.ArrayList();
        for (int i = 0; i < coords.length; i++) {
            float x = coords[i][0];
            float y = coords[i][1];
            PointF np = mapPoint(anchorPoint, x, y);
            BitmapSprite slot0 = new BitmapSprite(stickerBitmap, np.x, np.y);
            slot0.type = i + 1;
            slot0.colorIndex = coords.length;
            newslots.add(slot0);
        }
        // The old sprites are replaced only after the new list is complete.
        slots.clear();
        slots.addAll(newslots);
        slotsReady = true;
        invalidate();
    }

    // Removes all image items that are not in the foreground layer
    public void removeTransient() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ImageItem && !((ImageItem) items.get(i)).isForeground()) {
                // Stepping i back after a removal re-checks the element that shifted into this
                // position; otherwise it would be skipped. No redraw is requested here.
                items.remove(i);
                i--;
            }
        }
    }
}
