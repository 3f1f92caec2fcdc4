/*
 * A drawing surface that records finger strokes into an offscreen bitmap and draws a stack of
 * sticker images on top. Each touch first extends the stroke path and then goes to GestureHandler.
 * GestureHandler calls back through the EditableHost methods to find the sticker under the finger,
 * bring it to the front, read its state into a StickerState and apply edited state back.
 * onSizeChanged creates the bitmap and its canvas, so the view needs a positive size before it
 * draws.
 */
package com.bramerel.collage.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.collage.EditableHost;
import com.bramerel.collage.GestureHandler;
import com.bramerel.collage.StickerState;
import com.bramerel.collage.TouchPointTracker;

import java.util.ArrayList;

public class CropView extends View implements EditableHost {
    /**
     * Static mirror of items.size(), refreshed after adds, removals, draws and misses in
     * findItemAt.
     */
    public static int itemCount = 0;
    /**
     * Stickers in drawing order; the last entry is drawn on top and is hit first by findItemAt.
     */
    public ArrayList items;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private Paint bitmapPaint;
    private Paint strokePaint;
    /**
     * 0 is fully transparent, so strokes stay invisible until setColor is called.
     */
    private int strokeColor = 0;
    private Path strokePath;
    private int screenLong;
    private int screenShort;
    private TouchPointTracker touchTracker;
    private boolean dirty;
    /**
     * Bit mask read by updateItemWith; the constructor sets 1, which leaves the bit with value 2
     * clear.
     */
    private int editFlags;
    private GestureHandler gestureHandler;

    @Override
    public Object getValue(TouchPointTracker point) {
        return this.findItemAt(point);
    }

    @Override
    public void setValue(Object item, TouchPointTracker point) {
        this.bringItemToFront((StickerItem)item, point);
    }

    @Override
    public void applyState(Object item, StickerState editor) {
        this.updateItemWith((StickerItem)item, editor);
    }

    /**
     * Ignored here; this host has nothing to update on this callback.
     */
    @Override
    public void updateValue(Object item, TouchPointTracker point) {
    }

    @Override
    public boolean handleTouch(Object item, StickerState editor, TouchPointTracker point) {
        return this.editItemWith((StickerItem)item, editor, point);
    }

    /**
     * Only the two-argument constructor goes on to call initPaints, so the stroke path and paints
     * exist only when the view is built through it.
     */
    public CropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.items = new ArrayList();
        this.gestureHandler = new GestureHandler(this);
        this.touchTracker = new TouchPointTracker();
        this.dirty = true;
        this.editFlags = 1;
        this.initScreen(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.initPaints();
    }

    private void initScreen(Context context) {
        Resources resources = context.getResources();
        this.setBackgroundColor(0);
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // In landscape (orientation 2), screenLong gets the larger side; otherwise it gets the
        // smaller. A 1080x1920 portrait screen gives screenLong 1080 and screenShort 1920.
        this.screenLong = resources.getConfiguration().orientation == 2 ? Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        this.screenShort = resources.getConfiguration().orientation == 2 ? Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) : Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Adds a StickerImage centered in the view; integer division runs before the cast, so a
     * 721x1280 view centers it at 360, 640.
     */
    public void addItem(Context context, Drawable drawable) {
        Resources resources = context.getResources();
        this.items.add(new StickerImage(drawable, resources));
        float centerX = (float)(this.getWidth() / 2);
        float centerY = (float)(this.getHeight() / 2);
        ((StickerItem)this.items.get(this.items.size() - 1)).placeAt(context, centerX, centerY);
        itemCount = this.items.size();
        this.invalidate();
    }

    /**
     * On an empty list this only refreshes itemCount and redraws.
     */
    public void removeLastItem() {
        if(this.items.size() > 0) {
            this.items.remove(this.items.size() - 1);
        }

        itemCount = this.items.size();
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Committed strokes come from the bitmap, then the stroke in progress, then stickers in
        // list order so later ones cover earlier ones.
        canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, this.bitmapPaint);
        canvas.drawPath(this.strokePath, this.strokePaint);
        int size = this.items.size();

        for(int i = 0; i < size; ++i) {
            ((StickerItem)this.items.get(i)).draw(canvas);
        }

        itemCount = this.items.size();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Actions 0, 2 and 1 are down, move and up: down starts the path, move extends it, and up
        // draws it into the bitmap and clears it.
        switch(event.getAction()) {
            case 0:
                this.strokePath.moveTo(x, y);
                break;
            case 1:
                this.strokePath.lineTo(x, y);
                this.bitmapCanvas.drawPath(this.strokePath, this.strokePaint);
                this.strokePath.reset();
                break;
            case 2:
                this.strokePath.lineTo(x, y);
                break;
            // Any other action, including cancel and extra-pointer events, returns false before
            // the gesture handler sees it.
            default:
                return false;
        }

        this.invalidate();
        // The stroke is updated before the gesture handler runs, so a drag that moves a sticker
        // also extends the path; the handler's result decides whether the event is consumed.
        return this.gestureHandler.onTouchEvent(event);
    }

    public StickerItem findItemAt(TouchPointTracker point) {
        float x = point.getCenterX();
        float y = point.getCenterY();

        // Searches from the end so that the topmost sticker wins when several overlap the point.
        for(int i = this.items.size() - 1; i >= 0; --i) {
            StickerImage item = (StickerImage)this.items.get(i);
            if(item.containsPoint(x, y)) {
                return item;
            }
        }

        itemCount = this.items.size();
        return null;
    }

    public void bringItemToFront(StickerItem item, TouchPointTracker point) {
        this.touchTracker.copyFrom(point);
        if(item != null) {
            // Touching a sticker switches the stroke paint to transparent, so the path traced
            // while dragging it leaves no visible line.
            this.strokePaint.setColor(0);
            // Removing and re-adding moves the sticker to the end of the list, which is the top of
            // the drawing order.
            this.items.remove(item);
            this.items.add(item);
            itemCount = this.items.size();
        }

        this.invalidate();
    }

    public void updateItemWith(StickerItem item, StickerState editor) {
        // With editFlags 1 the third argument is true, the fifth false and the eighth true; the
        // size passed is the mean of the two scales, e.g. 2.0 and 1.0 give 1.5.
        editor.set(item.getCenterX(), item.getCenterY(), (this.editFlags & 2) == 0, (item.getWidth() + item.getHeight()) / 2.0F, (this.editFlags & 2) != 0, item.getWidth(), item.getHeight(), (this.editFlags & 1) != 0, item.getAngle());
    }

    public boolean editItemWith(StickerItem item, StickerState editor, TouchPointTracker point) {
        this.touchTracker.copyFrom(point);
        // The item's new position, scale and angle come from the editor; the view redraws only
        // when applyEditor reports a change.
        boolean changed = ((StickerImage)item).applyEditor(editor);
        if(changed) {
            this.invalidate();
        }

        return changed;
    }

    public boolean canHandleItem(TouchPointTracker point, StickerItem item) {
        return false;
    }

    /**
     * Clears every item's selection and redraws.
     */
    public void dismissSelection() {
        for (Object item : this.items) {
            ((StickerItem) item).selected = false;
        }
        this.invalidate();
    }

    private void initPaints() {
        this.strokePath = new Path();
        this.strokePaint = new Paint();
        this.strokePaint.setColor(this.strokeColor);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(10.0F);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Flag 4 is Paint.DITHER_FLAG, used when the stroke bitmap is drawn.
        this.bitmapPaint = new Paint(4);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Zero sizes are skipped because Bitmap.createBitmap rejects a width or height of 0.
        if(width > 0 && height > 0) {
            super.onSizeChanged(width, height, oldWidth, oldHeight);
            // Each size change starts a blank bitmap, so strokes drawn at the old size are not
            // kept.
            this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.bitmapCanvas = new Canvas(this.bitmap);
        }
    }

    public void setColor(String color) {
        this.invalidate();
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // unknown strings, leaving the old color in place.
        this.strokeColor = Color.parseColor(color);
        this.strokePaint.setColor(this.strokeColor);
    }
}
