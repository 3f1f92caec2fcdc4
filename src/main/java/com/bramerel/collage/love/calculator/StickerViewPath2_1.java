/*
 * Draws and edits a card on a custom View. It letterboxes a base bitmap and an optional photo to
 * the view's aspect ratio and draws stickers (TextSticker and ImageItem) in two layers around the
 * photo. It also overlays tappable anchor sprites placed from per-frame card points, and records
 * freehand strokes. Touches go either to stroke drawing when pathMode is set, or past an anchor
 * hit test to a GestureHandler, which calls back through getValue, setValue, applyState and
 * handleTouch to pick, raise and transform stickers. The stickers list is shared state: its order
 * is the draw order, and its last element is the one applyEffects and applyStyle act on. setFrame
 * must run before anchors are built, because mapPoint reads the origin and dot bitmap it stores
 * and also needs a photo set.
 */
package com.bramerel.collage.love.calculator;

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
import java.util.List;

public class StickerViewPath2_1 extends View implements EditableHost {
    private Bitmap backgroundBitmap;
    private Rect imageRect;
    /**
     * Set by applyState and snapshotOf to the item whose state they read.
     */
    private ImageItem selectedSticker;
    private Bitmap dotBitmap;
    /**
     * When true, onTouchEvent sends every event to the stroke methods and skips anchors and
     * gestures; set by setTouchMode.
     */
    private boolean pathMode;
    /**
     * Passed to getPointsForCard to fetch anchor points, and reported back with each anchor tap.
     */
    private int frameIndex;
    private PositionChangeListener buttonListener;
    private Bitmap overlayBitmap;
    private ResultCallback tapListener;
    private float lastX;
    private float lastY;
    private Bitmap image;
    /**
     * Reference point that mapPoint scales card points against; set in setFrame.
     */
    private Point origin;
    private Context context;
    /**
     * Holds a mix of TextSticker and ImageItem. Order is draw order within each layer, and
     * getValue searches from the end, so later items win hit tests.
     */
    private ArrayList stickers = new ArrayList();
    private int count = 0;
    private GestureHandler gestureHelper = new GestureHandler(this);
    private TouchPointTracker touchInfo = new TouchPointTracker();
    private boolean showGuides = true;
    /**
     * Bit 1 and bit 2 are read in applyState and snapshotOf to build the state flags; with the
     * value 1 only bit 1 is set.
     */
    private int flags = 1;
    private Paint guidePaint = new Paint();
    /**
     * Recomputed on every draw. mapPoint reads its left and top, so anchors use the offsets
     * computed by the most recent onDraw.
     */
    public RectF imageBounds = new RectF();
    /**
     * BitmapSprite markers built from card points; a sprite with flipped set is neither drawn nor
     * hit-tested.
     */
    public ArrayList anchors = new ArrayList();
    /**
     * Set once anchors have been built from the card points, so onDraw does not rebuild them every
     * frame; setFrame clears the anchor list and this flag.
     */
    private boolean anchorsReady = false;
    private int paintColor = -65536;
    private int strokeWidth = 10;
    /**
     * When true, anchors are neither built nor drawn, though the anchor hit test in onTouchEvent
     * still runs over any anchors already in the list.
     */
    public boolean locked = false;
    private CollageApp pointsProvider;
    public Paint paint;
    public Path currentPath;
    /**
     * Completed strokes, each stored with its own Paint copy, so later colour changes do not alter
     * them.
     */
    public ArrayList finishedPaths;
    private ArrayList historyPaths;

    public StickerViewPath2_1(Context context) {
        this(context, null);
        this.context = context;
    }

    public StickerViewPath2_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * The other two constructors end up here; it sets up the stroke Paint with stroke style, round
     * joins and caps, strokeWidth and paintColor, and creates empty path lists.
     */
    public StickerViewPath2_1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.pointsProvider = new CollageApp();
        this.paint = new Paint();
        this.paint.setStrokeWidth((float) this.strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(this.paintColor);
        this.currentPath = new Path();
        this.finishedPaths = new ArrayList();
        this.historyPaths = new ArrayList();
    }

    public void addItem(Object item) {
        this.stickers.add(item);
    }

    /**
     * Adjusts the most recently added sticker. With no fitRect, an ImageItem is resized and a
     * TextSticker is left as is. With a fitRect and a clipPath, an ImageItem is clipped to the
     * path and a TextSticker is fitted to the rect. With only a fitRect, either kind is fitted.
     * The list must not be empty, and anything that is not an ImageItem is cast to TextSticker.
     */
    public void applyEffects(Context context, RectF fitRect, Path clipPath) {
        Resources resources = context.getResources();
        int count = this.stickers.size();
        if (fitRect == null) {
            if (this.stickers.get(count - 1) instanceof ImageItem) {
                ImageItem item = (ImageItem) this.stickers.get(count - 1);
                item.resize(resources);
            }
        } else if (clipPath != null) {
            if (this.stickers.get(count - 1) instanceof ImageItem) {
                ImageItem item = (ImageItem) this.stickers.get(count - 1);
                item.clipToPath(resources, fitRect, clipPath);
            } else {
                ((TextSticker) this.stickers.get(count - 1)).fitToRect(resources, fitRect);
            }
        } else if (this.stickers.get(count - 1) instanceof ImageItem) {
            ImageItem item = (ImageItem) this.stickers.get(count - 1);
            item.fitToRect(resources, fitRect);
        } else {
            ((TextSticker) this.stickers.get(count - 1)).fitToRect(resources, fitRect);
        }
    }

    /**
     * Resizes the last sticker only when style is true and that sticker is an ImageItem; colors is
     * not read.
     */
    public void applyStyle(Context context, boolean style, int[] colors) {
        Resources resources = context.getResources();
        int size = this.stickers.size();
        if (style && this.stickers.get(size - 1) instanceof ImageItem) {
            ((ImageItem) this.stickers.get(size - 1)).resize(resources);
        }
    }

    public void setOnTapListener(ResultCallback listener) {
        this.tapListener = listener;
    }

    /**
     * Draws in layers, each covering the one before: the base image when there is no photo, then
     * stickers not on top, then the photo with the base and overlay bitmaps and the anchors on it,
     * then on-top stickers, strokes and touch guides. TextSticker items are drawn in both sticker
     * passes.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        int i;
        super.onDraw(canvas);
        if (this.image == null && this.backgroundBitmap != null) {
            float w = (float) this.backgroundBitmap.getWidth();
            // h is the base image's width/height ratio, and the first try fits the full view
            // width, centred vertically. Example: a 1000x500 base in a 1080x1920 view gives ratio
            // 2, height 540 and top 690.
            float h = (((float) this.backgroundBitmap.getWidth()) * 1.0f) / (((float) this.backgroundBitmap.getHeight()) * 1.0f);
            float nh = (((float) getWidth()) * 1.0f) / h;
            float nw = (float) getWidth();
            this.imageBounds.top = (getHeight() - nh) / 2.0f;
            this.imageBounds.bottom = (getHeight() - nh) / 2.0f;
            // If the width-fitted height overflows, the image is fitted to the height and centred
            // horizontally. Example: a 500x1000 base gives 2160 > 1920, so the height becomes
            // 1920, the width 960 and left 60.
            if (nh > ((float) getHeight()) * 1.0f) {
                nh = (float) getHeight();
                nw = (((float) getHeight()) * 1.0f) * h;
                this.imageBounds.left = (getWidth() - nw) / 2.0f;
                this.imageBounds.right = (getWidth() - nw) / 2.0f;
                this.imageBounds.top = 0.0f;
                this.imageBounds.bottom = 0.0f;
            }
            Rect rect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + nw), (int) (this.imageBounds.top + nh));
            canvas.drawBitmap(this.backgroundBitmap, null, rect, null);
        }
        // The same fit runs again, whether or not the base was drawn, to build mainImageBounds,
        // the rect TextStickers draw against. It reads backgroundBitmap, so a base image must be
        // set before the first draw.
        float w = (float) this.backgroundBitmap.getWidth();
        float h = (((float) this.backgroundBitmap.getWidth()) * 1.0f) / (((float) this.backgroundBitmap.getHeight()) * 1.0f);
        float nh = (((float) getWidth()) * 1.0f) / h;
        float nw = (float) getWidth();
        this.imageBounds.top = (getHeight() - nh) / 2.0f;
        this.imageBounds.bottom = (getHeight() - nh) / 2.0f;
        if (nh > ((float) getHeight()) * 1.0f) {
            nh = (float) getHeight();
            nw = (((float) getHeight()) * 1.0f) * h;
            this.imageBounds.left = (getWidth() - nw) / 2.0f;
            this.imageBounds.right = (getWidth() - nw) / 2.0f;
            this.imageBounds.top = 0.0f;
            this.imageBounds.bottom = 0.0f;
        }
        Rect mainImageBounds = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + nw), (int) (this.imageBounds.top + nh));
        int count = this.stickers.size();
        i = 0;
        while (i < count) {
            if (this.stickers.get(i) instanceof TextSticker) {
                ((TextSticker) this.stickers.get(i)).draw(canvas, mainImageBounds);
            } else if ((this.stickers.get(i) instanceof ImageItem) && !((ImageItem) this.stickers.get(i)).isOnTop()) {
                ((ImageItem) this.stickers.get(i)).draw(canvas);
            }
            i++;
        }
        // The photo is fitted the same way by its own ratio, with left reset to 0 first. The
        // canvas clip is not restored afterwards, so on-top stickers, strokes and guides drawn
        // later are confined to the photo rect.
        if (this.image != null) {
            float scaleFactor = (((float) this.image.getWidth()) * 1.0f) / (((float) this.image.getHeight()) * 1.0f);
            h = (((float) getWidth()) * 1.0f) / scaleFactor;
            w = (float) getWidth();
            this.imageBounds.top = (getHeight() - h) / 2.0f;
            this.imageBounds.bottom = (getHeight() - h) / 2.0f;
            this.imageBounds.left = 0.0f;
            this.imageBounds.right = 0.0f;
            if (h > ((float) getHeight()) * 1.0f) {
                h = (float) getHeight();
                w = (((float) getHeight()) * 1.0f) * scaleFactor;
                this.imageBounds.left = (getWidth() - w) / 2.0f;
                this.imageBounds.right = (getWidth() - w) / 2.0f;
                this.imageBounds.top = 0.0f;
                this.imageBounds.bottom = 0.0f;
            }
            this.imageRect = new Rect((int) this.imageBounds.left, (int) this.imageBounds.top, (int) (this.imageBounds.left + w), (int) (this.imageBounds.top + h));
            canvas.clipRect(this.imageRect);
            canvas.drawBitmap(this.image, null, this.imageRect, null);
            if (this.backgroundBitmap != null) {
                canvas.drawBitmap(this.backgroundBitmap, null, this.imageRect, null);
            }
            if (this.overlayBitmap != null) {
                canvas.drawBitmap(this.overlayBitmap, null, this.imageRect, null);
            }
            if (!this.locked) {
                // If getPointsForCard returns null, anchorsReady stays false and the lookup
                // repeats on the next draw.
                if (!this.anchorsReady) {
                    float[][] cardPoints = this.pointsProvider.getPointsForCard(this.frameIndex);
                    if (cardPoints != null) {
                        i = 0;
                        while (i < cardPoints.length) {
                            PointF mapped = mapPoint(this.origin, cardPoints[i][0], cardPoints[i][1]);
                            BitmapSprite sprite = new BitmapSprite(this.dotBitmap, mapped.x, mapped.y);
                            // Each sprite keeps its 1-based position as type, which an anchor tap
                            // reports, and the total point count as colorIndex.
                            sprite.type = i + 1;
                            sprite.colorIndex = cardPoints.length;
                            this.anchors.add(sprite);
                            i++;
                        }
                        this.anchorsReady = true;
                    }
                }
                if (!this.locked) {
                    for (i = 0; i < this.anchors.size(); i++) {
                        if (!((BitmapSprite) this.anchors.get(i)).flipped) {
                            ((BitmapSprite) this.anchors.get(i)).draw(canvas);
                        }
                    }
                }
            }
        }
        i = 0;
        while (i < count) {
            if (this.stickers.get(i) instanceof TextSticker) {
                ((TextSticker) this.stickers.get(i)).draw(canvas, mainImageBounds);
            } else if ((this.stickers.get(i) instanceof ImageItem) && ((ImageItem) this.stickers.get(i)).isOnTop()) {
                ((ImageItem) this.stickers.get(i)).draw(canvas);
            }
            i++;
        }
        // Finished strokes use their saved Paint; the stroke in progress uses the live paint.
        for (PathPaintHolder fp : (ArrayList<PathPaintHolder>) this.finishedPaths) {
            canvas.drawPath(fp.getPath(), fp.getPaint());
        }
        canvas.drawPath(this.currentPath, this.paint);
        if (this.showGuides) {
            drawGuides(canvas);
        }
    }

    public void onPageChanged(int position) {
    }

    /**
     * Draws nothing unless touchInfo reports isReversed. It circles up to two touch points with
     * radius 40 times the pressure, so pressure 0.5 gives 20, and joins them with a line when
     * there are two.
     */
    private void drawGuides(Canvas canvas) {
        if (this.touchInfo.isReversed()) {
            this.guidePaint.setColor(-16776961);
            this.guidePaint.setStrokeWidth(1.0f);
            this.guidePaint.setStyle(Paint.Style.STROKE);
            this.guidePaint.setAntiAlias(true);
            float[] px = this.touchInfo.getXs();
            float[] py = this.touchInfo.getYs();
            float[] pw = this.touchInfo.getPressures();
            int count = Math.min(this.touchInfo.getCount(), 2);
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(px[i], py[i], (pw[i] * 20.0f) * 2.0f, this.guidePaint);
            }
            if (count == 2) {
                this.guidePaint.setStrokeWidth(2.0f);
                canvas.drawLine(px[0], py[0], px[1], py[1], this.guidePaint);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Actions 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE. In path mode
        // every event is consumed and redraws the view, including actions that match no case.
        if (this.pathMode) {
            switch (event.getAction()) {
                case 0:
                    startStroke(event);
                    break;
                case 1:
                    finishStroke(event);
                    break;
                case 2:
                    continueStroke(event);
                    break;
            }
            invalidate();
            return true;
        }
        if (event.getAction() == 0) {
            // The anchor hit test uses view coordinates, matching the anchor positions from
            // mapPoint. buttonListener must be set or a hit throws.
            float touchX = event.getX();
            float touchY = event.getY();
            // The first unflipped anchor under the touch ends handling: the tap is reported with
            // frameIndex and the anchor's type, and the gesture helper never sees this event.
            for (int i = 0; i < this.anchors.size(); i++) {
                BitmapSprite anchor = (BitmapSprite) this.anchors.get(i);
                if (!(anchor == null || !anchor.containsPoint(touchX, touchY) || anchor.flipped)) {
                    this.buttonListener.onPositionChanged(this.frameIndex, anchor.type);
                    return true;
                }
            }
        }
        return this.gestureHelper.onTouchEvent(event);
    }

    /**
     * Ends the stroke at the last recorded point. It stores the stroke with strokeWidth,
     * paintColor and a copy of the paint, then starts a fresh Path object for the next stroke.
     */
    private void finishStroke(MotionEvent event) {
        this.currentPath.lineTo(this.lastX, this.lastY);
        this.finishedPaths.add(new PathPaintHolder(this.currentPath, this.strokeWidth, this.paintColor, new Paint(this.paint)));
        this.currentPath = new Path();
    }

    /**
     * Uses the previous point as the quadratic control point and the midpoint to the new point as
     * the end, which smooths the line. Example: last (0,0) and event (10,20) curve to (5,10), then
     * (10,20) is stored.
     */
    private void continueStroke(MotionEvent event) {
        this.currentPath.quadTo(this.lastX, this.lastY, (event.getX() + this.lastX) / 2.0f, (event.getY() + this.lastY) / 2.0f);
        this.lastX = event.getX();
        this.lastY = event.getY();
    }

    /**
     * reset drops any partial path; the touch point both starts the new stroke and seeds lastX and
     * lastY for the first move.
     */
    private void startStroke(MotionEvent event) {
        this.currentPath.reset();
        this.currentPath.moveTo(event.getX(), event.getY());
        this.lastX = event.getX();
        this.lastY = event.getY();
    }

    public void setOnButtonClickListener(PositionChangeListener listener) {
        this.buttonListener = listener;
    }

    /**
     * Hit-tests at the gesture centre in three passes from the end of the list: text stickers,
     * then on-top images, then the other images. So text always wins over an image at the same
     * point, and later items win within a kind; it returns null if nothing is hit.
     */
    @Override
    public Object getValue(TouchPointTracker where) {
        float x = where.getCenterX();
        float y = where.getCenterY();
        int size = this.stickers.size();
        int i;
        Object sticker;
        for (i = size - 1; i >= 0; i--) {
            sticker = this.stickers.get(i);
            if ((sticker instanceof TextSticker) && ((TextSticker) sticker).containsPoint(x, y)) {
                return sticker;
            }
        }
        for (i = size - 1; i >= 0; i--) {
            sticker = this.stickers.get(i);
            if ((sticker instanceof ImageItem) && ((ImageItem) sticker).isOnTop() && ((ImageItem) sticker).containsPoint(x, y)) {
                return sticker;
            }
        }
        for (i = size - 1; i >= 0; i--) {
            sticker = this.stickers.get(i);
            if ((sticker instanceof ImageItem) && !((ImageItem) sticker).isOnTop() && ((ImageItem) sticker).containsPoint(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    /**
     * Moving the picked item to the end brings it to the front of its draw layer and makes it the
     * first candidate in later hit tests. A null item only records the touch and redraws.
     */
    @Override
    public void setValue(Object item, TouchPointTracker where) {
        this.touchInfo.copyFrom(where);
        if (item != null) {
            this.stickers.remove(item);
            this.stickers.add(item);
        }
        invalidate();
    }

    /**
     * The three booleans come from flags: (flags & 2) == 0 goes before the average scale, its
     * negation goes before the separate x and y scales, and bit 1 goes before the rotation. With
     * flags 1 they are true, false and true. Anything that is not a TextSticker is cast to
     * ImageItem.
     */
    @Override
    public void applyState(Object item, StickerState state) {
        if (item instanceof TextSticker) {
            TextSticker sticker = (TextSticker) item;
            state.set(sticker.getX(), sticker.getY(), (this.flags & 2) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2.0f, (this.flags & 2) != 0, sticker.getScaleX(), sticker.getScaleY(), (this.flags & 1) != 0, sticker.getRotation());
        } else if (item instanceof ImageItem) {
            this.selectedSticker = (ImageItem) item;
            state.set(this.selectedSticker.getX(), this.selectedSticker.getY(), (this.flags & 2) == 0, (this.selectedSticker.getScaleX() + this.selectedSticker.getScaleY()) / 2.0f, (this.flags & 2) != 0, this.selectedSticker.getScaleX(), this.selectedSticker.getScaleY(), (this.flags & 1) != 0, this.selectedSticker.getRotation());
        } else {
            this.selectedSticker = (ImageItem) item;
            state.set(this.selectedSticker.getX(), this.selectedSticker.getY(), (this.flags & 2) == 0, (this.selectedSticker.getScaleX() + this.selectedSticker.getScaleY()) / 2.0f, (this.flags & 2) != 0, this.selectedSticker.getScaleX(), this.selectedSticker.getScaleY(), (this.flags & 1) != 0, this.selectedSticker.getRotation());
        }
    }

    /**
     * Reads the item the same way as applyState, but into a new StickerState that it returns.
     */
    public StickerState snapshotOf(Object item) {
        StickerState state = new StickerState();
        if (item instanceof TextSticker) {
            TextSticker sticker = (TextSticker) item;
            state.set(sticker.getX(), sticker.getY(), (this.flags & 2) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2.0f, (this.flags & 2) != 0, sticker.getScaleX(), sticker.getScaleY(), (this.flags & 1) != 0, sticker.getRotation());
        } else if (item instanceof ImageItem) {
            this.selectedSticker = (ImageItem) item;
            state.set(this.selectedSticker.getX(), this.selectedSticker.getY(), (this.flags & 2) == 0, (this.selectedSticker.getScaleX() + this.selectedSticker.getScaleY()) / 2.0f, (this.flags & 2) != 0, this.selectedSticker.getScaleX(), this.selectedSticker.getScaleY(), (this.flags & 1) != 0, this.selectedSticker.getRotation());
        } else {
            this.selectedSticker = (ImageItem) item;
            state.set(this.selectedSticker.getX(), this.selectedSticker.getY(), (this.flags & 2) == 0, (this.selectedSticker.getScaleX() + this.selectedSticker.getScaleY()) / 2.0f, (this.flags & 2) != 0, this.selectedSticker.getScaleX(), this.selectedSticker.getScaleY(), (this.flags & 1) != 0, this.selectedSticker.getRotation());
        }
        return state;
    }

    /**
     * Records the touch for the guides, then lets the item apply the state. The view redraws only
     * when applyFrom reports a change, and that result is returned. Items that are not ImageItem
     * are cast to TextSticker.
     */
    @Override
    public boolean handleTouch(Object item, StickerState state, TouchPointTracker where) {
        boolean z = false;
        this.touchInfo.copyFrom(where);
        if (item instanceof ImageItem) {
            z = ((ImageItem) item).applyFrom(state);
        } else {
            z = ((TextSticker) item).applyFrom(state);
        }
        if (z) {
            invalidate();
        }
        return z;
    }

    public Bitmap getImage() {
        return this.image;
    }

    /**
     * Replaces the photo without rebuilding anchors or recycling the old bitmap, unlike
     * setImageForFrame; the return value is always 0.
     */
    public int setImage(Bitmap bitmap) {
        this.image = bitmap;
        invalidate();
        return 0;
    }

    /**
     * Stores what anchor building needs and drops the current anchors, so the next onDraw that has
     * a photo and is not locked rebuilds them.
     */
    public void setFrame(int frameIndex, Bitmap dot, Point origin) {
        this.frameIndex = frameIndex;
        this.dotBitmap = dot;
        this.origin = origin;
        this.anchors.clear();
        this.anchorsReady = false;
    }

    /**
     * Scales a card point into view coordinates. The span is the origin minus twice the letterbox
     * offset, divided by the photo's pixel size, and the result is shifted by the offset. Example:
     * origin (1080,1920), left 0, top 420, a 1080x1080 photo and point (540,540) give (540,
     * 420+540=960).
     */
    public PointF mapPoint(Point origin, float x, float y) {
        PointF point = new PointF();
        Bitmap image = getImage();
        float fx = (float) origin.x;
        float fy = (float) origin.y;
        int ph = image.getHeight() / 1;
        int pw = image.getWidth() / 1;
        int nx = (int) (fx - (this.imageBounds.left * 2.0f));
        int ny = (int) (fy - (this.imageBounds.top * 2.0f));
        float nxf = this.imageBounds.left + ((((((float) nx) * 1.0f) / ((float) pw)) * 1.0f) * x);
        float nyf = this.imageBounds.top + (((((float) ny) * 1.0f) / (((float) ph) * 1.0f)) * y);
        point.x = nxf;
        point.y = nyf;
        return point;
    }

    /**
     * Does not call invalidate, so the new overlay shows on the next redraw.
     */
    public void setOverlayImage(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }

    public Bitmap getOverlayImage() {
        return this.overlayBitmap;
    }

    /**
     * Returns the live list, so a caller's changes alter what is drawn and hit-tested.
     */
    public ArrayList getItems() {
        return this.stickers;
    }

    public void setBaseImage(Bitmap bitmap) {
        this.backgroundBitmap = bitmap;
        invalidate();
    }

    public Bitmap getBaseImage() {
        return this.backgroundBitmap;
    }

    /**
     * Forwards the item and touch to the tap listener with -1 as the third argument;
     * setOnTapListener must have been called first.
     */
    @Override
    public void updateValue(Object item, TouchPointTracker where) {
        this.tapListener.onResult(item, where, -1);
    }

    public void removeItem(Object item) {
        this.stickers.remove(item);
        invalidate();
    }

    /**
     * A flipped anchor is skipped by both drawing and the tap hit test; no redraw is requested
     * here.
     */
    public void markAnchorUsed(int index) {
        ((BitmapSprite) this.anchors.get(index)).flipped = true;
    }

    /**
     * Turns the touch guides on or off from the next draw.
     */
    public void setEditing(boolean showGuides) {
        this.showGuides = showGuides;
    }

    public void setTouchMode(boolean drawMode) {
        this.pathMode = drawMode;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Only the live paint changes, which affects the current and later strokes; finished strokes
     * keep their own copies.
     */
    public void setPaintColor(int color) {
        this.paintColor = color;
        this.paint.setColor(this.paintColor);
        invalidate();
    }

    /**
     * Swaps in the new bitmap and rebuilds the anchors for the new frame from it. The new list is
     * filled first so the anchors are never half-built. The old photo is recycled, so callers must
     * not keep using it.
     */
    public void setImageForFrame(Bitmap bitmap, int frame) {
        this.frameIndex = frame;
        // Unlike the onDraw path, there is no null check here, so the frame must have card points.
        float[][] cardPoints = this.pointsProvider.getPointsForCard(this.frameIndex);
        List newAnchors = new ArrayList();
        if (this.image != null && !this.image.isRecycled()) {
            this.image.recycle();
            this.image = null;
            System.gc();
        }
        this.image = bitmap;
        for (int i = 0; i < cardPoints.length; i++) {
            // The anchors are mapped using the new photo's size.
            PointF mapped = mapPoint(this.origin, cardPoints[i][0], cardPoints[i][1]);
            BitmapSprite sprite = new BitmapSprite(this.dotBitmap, mapped.x, mapped.y);
            sprite.type = i + 1;
            sprite.colorIndex = cardPoints.length;
            newAnchors.add(sprite);
        }
        this.anchors.clear();
        this.anchors.addAll(newAnchors);
        this.anchorsReady = true;
        invalidate();
    }

    /**
     * Removes every ImageItem that is not on top. The index steps back after each removal so the
     * element that shifts into the slot is checked too. Example: in [A, B, C] with A and B static,
     * A is removed at 0, 0 is retried, B is removed, and C stays.
     */
    public void removeStaticStickers() {
        for (int i = 0; i < this.stickers.size(); i++) {
            if ((this.stickers.get(i) instanceof ImageItem) && !((ImageItem) this.stickers.get(i)).isOnTop()) {
                this.stickers.remove(i);
                i--;
            }
        }
    }
}
