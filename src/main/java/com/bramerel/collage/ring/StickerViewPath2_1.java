/*
 * Shows a base image scaled to fit the view, with ImageItem and TextSticker layers, a set of
 * BitmapSprite markers placed from ring bounds, and freehand strokes drawn over them. Touches go
 * to the stroke recorder when draw mode is on. Otherwise they go to a sprite hit test and then to
 * the GestureHandler, which calls back into the EditableHost methods getValue, applyState,
 * handleTouch, setValue and updateValue. onDraw rewrites the public bounds rectangle on each pass,
 * and mapPoint reads it, so sprite positions depend on the last draw. Sprites also need
 * setStickerSource to have supplied an anchor and a sprite bitmap first.
 */
package com.bramerel.collage.ring;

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
import java.util.Iterator;
import java.util.List;

public class StickerViewPath2_1 extends View implements EditableHost {
    private Bitmap image;
    private Bitmap overlayBitmap;
    /**
     * Holds ImageItem and TextSticker objects mixed together. Order matters: later entries draw
     * later within their pass and are found first by getValue.
     */
    private ArrayList layers = new ArrayList<>();
    private ImageItem selectedLayer;
    private GestureHandler touchHandler = new GestureHandler(this);
    private TouchPointTracker touchState = new TouchPointTracker();
    private boolean showGuides = true;
    /**
     * Bit 0 and bit 1 are read by applyState and createTransform. With the starting value 1, bit 0
     * is set and bit 1 is clear.
     */
    private int flags = 1;
    private Paint guidePaint = new Paint();
    private Rect clipBounds;
    /**
     * Rewritten by every onDraw from the fitted image rectangle; mapPoint uses its left and top as
     * the image offset inside the view.
     */
    public RectF bounds = new RectF();
    /**
     * BitmapSprite markers, one per ring bound row, built lazily in onDraw or eagerly in
     * setImageForShape.
     */
    public ArrayList stickers = new ArrayList<>();
    private int shapeIndex;
    private Context context;
    /**
     * While false, onDraw tries to build the sprites. It only becomes true once getRingBounds
     * returns a non-null array.
     */
    private boolean stickersLoaded = false;
    private ItemSelectListener tapListener;
    private Bitmap stickerImage;
    /**
     * Reference point passed to mapPoint; must be set through setStickerSource before any sprite
     * is built.
     */
    private Point anchorPoint;
    private Bitmap backgroundBitmap;
    private boolean drawMode;
    public Paint strokePaint;
    private SizeListener buttonListener;
    private int count = 0;

    public void onShapeSelected(int position) {
    }

    public Path currentPath;
    /**
     * Finished strokes as PathPaintHolder objects, each with its own Paint copy, redrawn in order
     * on every pass.
     */
    public ArrayList strokes;
    private float lastX;
    private float lastY;
    private int strokeColor = Color.RED;
    private int strokeWidth = 10;

    private ArrayList redoStrokes;
    /**
     * When true, onDraw neither builds nor draws the sprites.
     */
    public boolean locked = false;
    private RingApplication shapeProvider;

    public StickerViewPath2_1(Context context) {
        this(context, null);
        this.context = context;
    }

    public StickerViewPath2_1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * Sets up the stroke paint with round joins and caps so freehand lines have smooth corners and
     * ends; the other constructors chain here.
     */
    public StickerViewPath2_1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        shapeProvider = new RingApplication();
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(this.strokeWidth);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(strokeColor);
        currentPath = new Path();
        strokes = new ArrayList<>();
        redoStrokes = new ArrayList<>();
    }

    /**
     * Appends, so the new layer becomes the last one and is the layer that renderLayers and
     * renderLayersWithFlag fit.
     */
    public void addLayer(Object layer) {
        layers.add(layer);
    }

    /**
     * Fits only the last layer: to the whole view when rectF is null, to a path when one is given,
     * otherwise to rectF. The layers list must not be empty, because index size minus one would be
     * -1. A non-ImageItem last layer is treated as a TextSticker.
     */
    public void renderLayers(final Context context, RectF rectF, Path path) {
        Resources res = context.getResources();

        int positionFromLast = layers.size();

        if (rectF == null) {
            if (layers.get(positionFromLast - 1) instanceof ImageItem)
                ((ImageItem) layers.get(positionFromLast - 1)).fitToView(res);
        } else {
            if (path != null) {
                if (layers.get(positionFromLast - 1) instanceof ImageItem) {
                    ((ImageItem) layers.get(positionFromLast - 1)).fitToPath(res, rectF, path);
                } else {
                    ((TextSticker) layers.get(positionFromLast - 1)).fitToRect(res, rectF);
                }
            } else {
                if (layers.get(positionFromLast - 1) instanceof ImageItem) {
                    ((ImageItem) layers.get(positionFromLast - 1)).fitToRect(res, rectF);
                } else {
                    ((TextSticker) layers.get(positionFromLast - 1)).fitToRect(res, rectF);
                }
            }
        }
    }

    /**
     * Acts only when isAllFrame is true, and then only on a last layer that is an ImageItem; the
     * ignore array is not read.
     */
    public void renderLayersWithFlag(final Context context, boolean isAllFrame, int[] ignore) {
        Resources res = context.getResources();
        int positionFromLast = layers.size();
        if (isAllFrame) {
            if (layers.get(positionFromLast - 1) instanceof ImageItem)
                ((ImageItem) layers.get(positionFromLast - 1)).fitToView(res);
        }
    }

    public void setOnTapListener(ItemSelectListener listener) {
        tapListener = listener;
    }

    /**
     * Draws in this order: background fit, first layer pass, image clipped with background and
     * overlay over it, sprites, second layer pass, strokes, the in-progress path, then guides.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            if (backgroundBitmap != null) {
                // Fit the bitmap to the view width, or to its height when it would overflow
                float fixedWidth = backgroundBitmap.getWidth();
                float ratio = fixedWidth / backgroundBitmap.getHeight();
                float viewWidth = getWidth();
                // Example: a 1000x500 bitmap in a 1080x1920 view gives ratio 2 and height 540, so
                // top is (1920-540)/2 = 690.
                float viewHeight = getWidth() * 1.0f / ratio;

                bounds.top = (getHeight() - viewHeight) / 2.0F;
                bounds.bottom = (getHeight() - viewHeight) / 2.0F;

                // Switches to fitting the height when the width fit is too tall. For example,
                // 500x1000 in 1080x1920 gives height 2160, so the height becomes 1920, the width
                // 960 and left 60.
                if (viewHeight > getHeight() * 1.0f) {
                    viewHeight = getHeight();
                    viewWidth = getHeight() * 1.0F * ratio;

                    bounds.left = (getWidth() - viewWidth) / 2.0F;
                    bounds.right = (getWidth() - viewWidth) / 2.0F;

                    bounds.top = 0;
                    bounds.bottom = 0;
                }
                Rect backgroundRect = new Rect((int) bounds.left, (int) bounds.top, (int) (viewWidth + bounds.left), (int) (viewHeight + bounds.top));

                canvas.drawBitmap(backgroundBitmap, null, backgroundRect, null);
            }
        }
        float fixedWidth = backgroundBitmap.getWidth();
        float ratio = fixedWidth / backgroundBitmap.getHeight();
        float viewWidth = getWidth();
        float viewHeight = getWidth() * 1.0f / ratio;

        bounds.top = (getHeight() - viewHeight) / 2.0F;
        bounds.bottom = (getHeight() - viewHeight) / 2.0F;

        if (viewHeight > getHeight() * 1.0f) {
            viewHeight = getHeight();
            viewWidth = getHeight() * 1.0F * ratio;

            bounds.left = (getWidth() - viewWidth) / 2.0F;
            bounds.right = (getWidth() - viewWidth) / 2.0F;

            bounds.top = 0;
            bounds.bottom = 0;
        }

        // dst is passed to TextSticker.draw in both layer passes so text can be placed against the
        // fitted image area.
        Rect dst = new Rect((int) bounds.left, (int) bounds.top, (int) (viewWidth + bounds.left), (int) (viewHeight + bounds.top));

        // Layers that are not locked are drawn beneath the image
        int n = layers.size();
        for (int i = 0; i < n; ++i)
            if (layers.get(i) instanceof TextSticker) {
                ((TextSticker) layers.get(i)).draw(canvas, dst);
            } else {
                if (layers.get(i) instanceof ImageItem) {
                    if (!((ImageItem) layers.get(i)).isLocked()) {
                        ((ImageItem) layers.get(i)).draw(canvas);
                    }
                }
            }

        if (image != null) {
            float fixedWidth1 = image.getWidth();
            float ratio1 = fixedWidth1 / image.getHeight();

            float viewWidth1 = getWidth();
            float viewHeight1 = getWidth() * 1.0f / ratio1;
            bounds.top = (getHeight() - viewHeight1) / 2.0F;
            bounds.bottom = (getHeight() - viewHeight1) / 2.0F;
            bounds.left = 0;
            bounds.right = 0;
            if (viewHeight1 > getHeight() * 1.0f) {
                viewHeight1 = getHeight();
                viewWidth1 = getHeight() * 1.0F * ratio1;
                bounds.left = (getWidth() - viewWidth1) / 2.0F;
                bounds.right = (getWidth() - viewWidth1) / 2.0F;
                bounds.top = 0;
                bounds.bottom = 0;
            }
            // Same fit as above, but based on the main image; left is reset to 0 first so a width
            // fit is centred only vertically.
            clipBounds = new Rect((int) bounds.left, (int) bounds.top, (int) (viewWidth1 + bounds.left), (int) (viewHeight1 + bounds.top));

            // The clip is never restored within this method, so everything drawn after this point
            // is confined to the image rectangle.
            canvas.clipRect(clipBounds);
            canvas.drawBitmap(image, null, clipBounds, null);
            if (backgroundBitmap != null) {
                canvas.drawBitmap(backgroundBitmap, null, clipBounds, null);
            }
            if (overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, null, clipBounds, null);
            }

            if (!locked) {
                if (!stickersLoaded) {
                    // Sprites are built here only once per source; each row's first two values are
                    // taken as an x and y in image pixels and mapped into the view.
                    float[][] bounds = shapeProvider.getRingBounds(shapeIndex);
                    if (bounds != null) {
                        for (int q = 0; q < bounds.length; q++) {
                            float mainX = bounds[q][0];
                            float mainY = bounds[q][1];
                            PointF mappedPos = mapPoint(anchorPoint, mainX, mainY);
                            BitmapSprite b = new BitmapSprite(stickerImage, mappedPos.x, mappedPos.y);
                            // type is the 1-based slot number reported on tap; colorIndex receives
                            // the total number of slots.
                            b.type = q + 1;
                            b.colorIndex = bounds.length;
                            stickers.add(b);
                        }
                        stickersLoaded = true;
                    }
                }

                if (!locked) {
                    for (int i = 0; i < stickers.size(); i++) {
                        // Flipped sprites, marked by markStickerUsed, are skipped here and in the
                        // touch hit test.
                        if (!((BitmapSprite) stickers.get(i)).flipped) {
                            ((BitmapSprite) stickers.get(i)).draw(canvas);
                        }
                    }
                }
            }
        }
        // Second pass draws locked ImageItems above the image, so locked layers appear over the
        // base picture and unlocked ones under it.
        for (int i = 0; i < n; ++i)
            if (layers.get(i) instanceof TextSticker) {
                ((TextSticker) layers.get(i)).draw(canvas, dst);
            } else {
                if (layers.get(i) instanceof ImageItem) {
                    if (((ImageItem) layers.get(i)).isLocked()) {
                        ((ImageItem) layers.get(i)).draw(canvas);
                    }
                }
            }

        // Stored strokes are drawn before currentPath so the stroke being drawn appears on top.
        for (Iterator<PathPaintHolder> it = strokes.iterator(); it.hasNext(); ) {
            PathPaintHolder pathPaintHolder = it.next();
            canvas.drawPath(pathPaintHolder.getPath(), pathPaintHolder.getPaint());
        }
        canvas.drawPath(currentPath, strokePaint);
        if (showGuides) {
            drawGuides(canvas);
        }

    }

    /**
     * Draws touch feedback only when the tracker's isReversed reports true. It draws a circle per
     * touch point, at most two, with radius pressure times 40; pressure 0.5 gives radius 20. When
     * there are two points, a line joins them.
     */
    private void drawGuides(Canvas canvas) {
        if (touchState.isReversed()) {
            guidePaint.setColor(-16776961);
            guidePaint.setStrokeWidth(1.0F);
            guidePaint.setStyle(Paint.Style.STROKE);
            guidePaint.setAntiAlias(true);

            float[] xs = touchState.getXs();
            float[] ys = touchState.getYs();
            float[] pressures = touchState.getPressures();
            int count = Math.min(touchState.getCount(), 2);

            for (int i = 0; i < count; ++i) {
                canvas.drawCircle(xs[i], ys[i], pressures[i] * 20.0F * 2.0F, guidePaint);
            }

            if (count == 2) {
                guidePaint.setStrokeWidth(2.0F);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], guidePaint);
            }
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        boolean isDrawFinished;
        // In draw mode every event is consumed and the view is redrawn. getAction is compared
        // unmasked, so secondary-pointer actions match no case and change nothing.
        if (drawMode) {
            int action = event.getAction();
            switch (action) {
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
            isDrawFinished = true;
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // View-local coordinates are used here, as for strokes. The first unflipped
                // sticker hit reports its shape and slot and consumes the event, so the gesture
                // handler never sees it.
                float evX = event.getX();
                float evY = event.getY();

                for (int i = 0; i < stickers.size(); i++) {
                    BitmapSprite sticker = (BitmapSprite) stickers.get(i);

                    if (sticker != null) {
                        if (sticker.containsPoint(evX, evY) && !sticker.flipped) {
                            // buttonListener must be set before a sprite can be tapped outside
                            // draw mode.
                            buttonListener.onSizeSelected(shapeIndex, sticker.type);
                            return true;
                        }
                    }
                }
            }
            isDrawFinished = touchHandler.onTouchEvent(event);
        }
        return isDrawFinished;
    }

    /**
     * The last point is joined with a straight segment to close the smoothed curve. A new Path is
     * created because startStroke resets currentPath, which would otherwise clear the stored
     * stroke.
     */
    private void finishStroke(MotionEvent event) {
        currentPath.lineTo(lastX, lastY);
        // The Paint is copied so later calls to setStrokeColor change only future strokes.
        strokes.add(new PathPaintHolder(currentPath, strokeWidth, strokeColor, new Paint(strokePaint)));
        currentPath = new Path();
    }

    /**
     * Smooths the line by using the previous point as the control and the midpoint as the end.
     * From (10,10), a move to (20,30) adds a curve ending at (15,20).
     */
    private void continueStroke(MotionEvent event) {
        currentPath.quadTo(lastX, lastY, (event.getX() + lastX) / 2, (event.getY() + lastY) / 2);
        lastX = event.getX();
        lastY = event.getY();
    }

    /**
     * Begins a fresh path at the touch point and records it as the control point for the first
     * continueStroke.
     */
    private void startStroke(MotionEvent event) {
        currentPath.reset();
        currentPath.moveTo(event.getX(), event.getY());
        lastX = event.getX();
        lastY = event.getY();
    }

    public void setOnButtonClickListener(SizeListener listener) {
        buttonListener = listener;
    }

    @Override
    public Object getValue(TouchPointTracker trackerState) {
        float x = trackerState.getCenterX();
        float y = trackerState.getCenterY();

        int n = layers.size();

        Object item;
        for (int i = n - 1; i >= 0; --i) {
            item = layers.get(i);
            if (item instanceof TextSticker && ((TextSticker) item).containsPoint(x, y))
                return item;
        }
        for (int i = n - 1; i >= 0; --i) {
            item = layers.get(i);
            if (item instanceof ImageItem && ((ImageItem) item).isLocked() && ((ImageItem) item).containsPoint(x, y))
                return item;
        }
        for (int i = n - 1; i >= 0; --i) {
            item = layers.get(i);
            if (item instanceof ImageItem && !((ImageItem) item).isLocked() && ((ImageItem) item).containsPoint(x, y))
                return item;
        }
        return null;
    }

    @Override
    public void setValue(Object layer, TouchPointTracker trackerState) {
        // The copied tracker state is what drawGuides reads on the next draw.
        touchState.copyFrom(trackerState);
        if (layer != null) {
            // Moving the layer to the end makes it draw last within its group and be found first
            // by getValue.
            layers.remove(layer);
            layers.add(layer);
        }
        invalidate();
    }

    @Override
    public void applyState(Object layer, StickerState sticker) {
        if (layer instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) layer;
            sticker.set(textSticker.getX(), textSticker.getY(), (this.flags & 2) == 0, (textSticker.getScaleX() + textSticker.getScaleY()) / 2.0F, (this.flags & 2) != 0, textSticker.getScaleX(), textSticker.getScaleY(), (this.flags & 1) != 0, textSticker.getRotation());
        } else {
            if (layer instanceof ImageItem) {
                selectedLayer = (ImageItem) layer;
                sticker.set(selectedLayer.getX(), selectedLayer.getY(), (this.flags & 2) == 0, (selectedLayer.getScaleX() + selectedLayer.getScaleY()) / 2.0F, (this.flags & 2) != 0, selectedLayer.getScaleX(), selectedLayer.getScaleY(), (this.flags & 1) != 0, selectedLayer.getRotation());
            } else {
                selectedLayer = (ImageItem) layer;
                sticker.set(selectedLayer.getX(), selectedLayer.getY(), (this.flags & 2) == 0, (selectedLayer.getScaleX() + selectedLayer.getScaleY()) / 2.0F, (this.flags & 2) != 0, selectedLayer.getScaleX(), selectedLayer.getScaleY(), (this.flags & 1) != 0, selectedLayer.getRotation());
            }
        }
    }


    /**
     * Builds a new StickerState from the layer in the same way as applyState, instead of filling
     * one supplied by the caller.
     */
    public StickerState createTransform(Object layer) {
        StickerState result = new StickerState();
        if (layer instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) layer;
            result.set(textSticker.getX(), textSticker.getY(), (this.flags & 2) == 0, (textSticker.getScaleX() + textSticker.getScaleY()) / 2.0F, (this.flags & 2) != 0, textSticker.getScaleX(), textSticker.getScaleY(), (this.flags & 1) != 0, textSticker.getRotation());
        } else {
            if (layer instanceof ImageItem) {
                selectedLayer = (ImageItem) layer;
                result.set(selectedLayer.getX(), selectedLayer.getY(), (this.flags & 2) == 0, (selectedLayer.getScaleX() + selectedLayer.getScaleY()) / 2.0F, (this.flags & 2) != 0, selectedLayer.getScaleX(), selectedLayer.getScaleY(), (this.flags & 1) != 0, selectedLayer.getRotation());
            } else {
                selectedLayer = (ImageItem) layer;
                result.set(selectedLayer.getX(), selectedLayer.getY(), (this.flags & 2) == 0, (selectedLayer.getScaleX() + selectedLayer.getScaleY()) / 2.0F, (this.flags & 2) != 0, selectedLayer.getScaleX(), selectedLayer.getScaleY(), (this.flags & 1) != 0, selectedLayer.getRotation());
            }
        }
        return result;
    }

    @Override
    public boolean handleTouch(Object layer, StickerState sticker, TouchPointTracker trackerState) {
        this.touchState.copyFrom(trackerState);
        boolean applied;
        if (layer instanceof ImageItem) {
            applied = ((ImageItem) layer).applyFrom(sticker);
        } else {
            applied = ((TextSticker) layer).applyFrom(sticker);
        }
        if (applied) {
            invalidate();
        }
        return applied;
    }

    public Bitmap getImage() {
        return image;
    }

    /**
     * Always returns 0. Sprites are not rebuilt here, unlike setImageForShape.
     */
    public int setImage(Bitmap b) {
        image = b;
        invalidate();
        return 0;
    }

    /**
     * Sets the shape whose ring bounds give the sprite positions, the bitmap each sprite shows,
     * and the anchor used by mapPoint.
     */
    public void setStickerSource(int layer, Bitmap sticker, Point anchor) {
        this.shapeIndex = layer;
        this.stickerImage = sticker;
        this.anchorPoint = anchor;
        // Clearing the list and resetting stickersLoaded makes onDraw rebuild it.
        stickers.clear();
        stickersLoaded = false;
    }

    // Maps a point given in image pixels to view coordinates
    public PointF mapPoint(Point refPoint, float itemX, float itemY) {
        PointF item = new PointF();
        Bitmap secondImage = getImage();
        float bx = refPoint.x;
        float by = refPoint.y;
        // The image must be set, or getImage returns null here. The image's pixel size sets the
        // scale denominators.
        int secondRow = (secondImage.getHeight() / 1);
        int firstRow = secondImage.getWidth() / 1;
        int secondCol = (int) (by - 2 * bounds.top);
        // Since onDraw sets left to (viewWidth - shownWidth) / 2, an anchor equal to the view size
        // makes this the shown image width. The same holds for height and top.
        int firstCol = (int) (bx - 2 * bounds.left);
        // Example: a 500x1000 image in a 1080x1920 view gives left 60 and top 0. With anchor
        // (1080,1920) both scales are 1.92, so image point (250,500) maps to (540,960), the view
        // centre.
        float xPos = (firstCol * 1.0f / firstRow * 1.0f) * (itemX) + bounds.left;
        float yPos = (secondCol * 1.0F / secondRow * 1.0F) * (itemY) + bounds.top;
        item.x = xPos;
        item.y = yPos;
        return item;
    }

    public void setOverlayImage(Bitmap overlayBitmap) {
        this.overlayBitmap = overlayBitmap;
    }

    public Bitmap getOverlayImage() {
        return overlayBitmap;
    }

    /**
     * Returns the live list, so callers' changes affect drawing and hit testing directly.
     */
    public ArrayList getItems() {
        return layers;
    }

    /**
     * Used as the fit reference in every onDraw pass, so it must be set before the first draw.
     */
    public void setBaseImage(Bitmap backgroundBitmap) {
        this.backgroundBitmap = backgroundBitmap;
        invalidate();
    }

    public Bitmap getBaseImage() {
        return backgroundBitmap;
    }

    @Override
    public void updateValue(Object layer, TouchPointTracker trackerState) {
        // tapListener must be set before a gesture finishes on a layer; -1 is passed as the last
        // argument every time.
        tapListener.onItemSelected(layer, trackerState, -1);
    }

    /**
     * A layer that is not in the list leaves it unchanged, but the view still redraws.
     */
    public void removeLayer(Object layer) {
        layers.remove(layer);
        invalidate();
    }

    /**
     * Hides one sprite from drawing and tapping without asking for a redraw, so the change shows
     * at the next draw.
     */
    public void markStickerUsed(int index) {
        ((BitmapSprite) stickers.get(index)).flipped = true;
    }

    public void setSelectionMode(boolean showGuides) {
        // Controls whether onDraw calls drawGuides.
        this.showGuides = showGuides;
    }

    public void setDrawMode(boolean drawMode) {
        // When true, touches record strokes; when false, they go to sprite taps and the gesture
        // handler.
        this.drawMode = drawMode;
    }

    public void setCount(int count) {
        // Only stored and returned here; nothing in this class reads it.
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setStrokeColor(int color) {
        // Updates the live paint so only the next stroke uses the new colour; finished strokes
        // keep their own copies.
        this.strokeColor = color;
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setImageForShape(Bitmap bitmap, int shapeIndex) {
        this.shapeIndex = shapeIndex;
        // getRingBounds must return non-null for this index, because the loop below reads its
        // length.
        float[][] bounds = shapeProvider.getRingBounds(this.shapeIndex);
        List<BitmapSprite> sprites = new ArrayList<>();
        // The old bitmap is recycled before the new one is set. Callers must not keep
        // using the bitmap returned earlier by getImage.
        if (image != null) {
            if (!image.isRecycled()) {
                image.recycle();
                image = null;
                System.gc();
            }
        }
        image = bitmap;
        // Sprite positions are mapped after the image is replaced, so they use the new
        // image's size and the current bounds. An anchor must therefore already be set.
        for (int q = 0; q < bounds.length; q++) {
            float mainX = bounds[q][0];
            float mainY = bounds[q][1];
            PointF mappedPos = mapPoint(anchorPoint, mainX, mainY);
            BitmapSprite b = new BitmapSprite(stickerImage, mappedPos.x, mappedPos.y);
            b.type = q + 1;
            b.colorIndex = bounds.length;
            sprites.add(b);
        }
        // Sprites are first built in a separate list and then swapped in, replacing any set built
        // lazily by onDraw.
        stickers.clear();
        stickers.addAll(sprites);
        stickersLoaded = true;
        invalidate();
    }

    /**
     * Removes every unlocked ImageItem and keeps locked images and text. i is stepped back after
     * each removal so the item that shifts into slot i is checked too; for example, two unlocked
     * items in a row are both removed. No redraw is requested.
     */
    public void removeUnlockedLayers() {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i) instanceof ImageItem) {
                if (!((ImageItem) layers.get(i)).isLocked()) {
                    layers.remove(i);
                    i--;
                }
            }
        }
    }
}
