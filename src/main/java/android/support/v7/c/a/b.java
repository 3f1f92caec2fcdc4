/*
 * Draws a three-bar icon with a stroked path and, as the stored progress goes from 0 to 1, blends
 * the bars into an arrow. The constructor reads colour, thickness, spin, gap, size and lengths
 * from the theme's toggle style through the setters and fields. Each setter stores a value and
 * invalidates only when it changes, so draw runs again only after a real change. draw interpolates
 * every length, offset and angle from the progress, then rotates the canvas according to mode m,
 * layout direction, spin and flip.
 */
package android.support.v7.c.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.b.k;
import android.support.v7.b.l;

public class b extends Drawable {
  /**
   * A 45-degree angle in radians; it is the final tilt of the outer bars and sets the stroke's
   * diagonal trim.
   */
  private static final float b_3 = (float) Math.toRadians(45.0D);
  private float d;
  private float c;
  private float e;
  private float k_2;
  private final Paint a_3 = new Paint();
  private final Path h = new Path();
  private boolean j = false;
  private float f;
  private final int i;
  private boolean g;
  private int m = 2;
  private float l_2;

  public b(Context context) {
    a_3.setStyle(Paint.Style.STROKE);
    a_3.setStrokeJoin(Paint.Join.MITER);
    a_3.setStrokeCap(Paint.Cap.BUTT);
    a_3.setAntiAlias(true);
    TypedArray attrs = context.getTheme().obtainStyledAttributes(null, l.DrawerArrowToggle, android.support.v7.b.b.drawerArrowStyle, k.Base_Widget_AppCompat_DrawerArrowToggle);
    a(attrs.getColor(l.DrawerArrowToggle_color, 0));
    b(attrs.getDimension(l.DrawerArrowToggle_thickness, 0.0F));
    a(attrs.getBoolean(l.DrawerArrowToggle_spinBars, true));
    c((float) Math.round(attrs.getDimension(l.DrawerArrowToggle_gapBetweenBars, 0.0F)));
    // The same pixel size is reported as both intrinsic width and intrinsic height, so the
    // drawable is square.
    this.i = attrs.getDimensionPixelSize(l.DrawerArrowToggle_drawableSize, 0);
    this.d = (float) Math.round(attrs.getDimension(l.DrawerArrowToggle_barLength, 0.0F));
    this.c = (float) Math.round(attrs.getDimension(l.DrawerArrowToggle_arrowHeadLength, 0.0F));
    this.e = attrs.getDimension(l.DrawerArrowToggle_arrowShaftLength, 0.0F);
    attrs.recycle();
	}
 
  public void a(int color) {
    if(color != this.a_3.getColor()) {
      this.a_3.setColor(color);
      this.invalidateSelf();
    }

  }

  public void b(float barThickness) {
    if(this.a_3.getStrokeWidth() != barThickness) {
      this.a_3.setStrokeWidth(barThickness);
      // Half the stroke width times cos 45°; for example, a thickness of 4 gives about 1.414. draw
      // uses it to trim the middle bar's ends and to pull the outer bars in at full progress.
      this.l_2 = (float)((double)(barThickness / 2.0F) * Math.cos((double)b_3));
      this.invalidateSelf();
    }

  }
 
  public void c(float gapSize) {
    if(gapSize != this.f) {
      this.f = gapSize;
      this.invalidateSelf();
    }

  }

  public void a(boolean enabled) {
    if(this.g != enabled) {
      this.g = enabled;
      this.invalidateSelf();
    }

  }

  public void b(boolean flipped) {
    if(this.j != flipped) {
      this.j = flipped;
      this.invalidateSelf();
    }

  }
 
  @Override
  public void draw(Canvas canvas) {
    Rect bounds = this.getBounds();
	float rotation;
    boolean verticalMirror;
    // Modes 2 and 3 mirror depending on the layout direction
    switch(this.m) {
	  case 0:
	      verticalMirror = false;
	      break;
	  case 1:
	      verticalMirror = true;
	      break;
	  case 2:
	  default:
	      verticalMirror = android.support.v4.a.a.a.g(this) == 1;
	      break;
      case 3:
	      verticalMirror = android.support.v4.a.a.a.g(this) == 0;
    }
 
    // The arrowhead bar is the diagonal of a square with side c; for example, c = 6 gives
    // sqrt(72), about 8.49.
    float arrowHeadBarLength = (float)Math.sqrt((double)(this.c * this.c * 2.0F));
    // The outer bars shrink from the full bar length at progress 0 to the arrowhead diagonal at
    // progress 1.
    float barX = a(this.d, arrowHeadBarLength, this.k_2);
    float middleBarLength = a(this.d, this.e, this.k_2);
    float canvasRotate = (float)Math.round(a(0.0F, this.l_2, this.k_2));
    rotation = a(0.0F, b_3, this.k_2);
    // The whole-icon spin runs from -180 to 0 degrees, or from 0 to 180 when mirrored, so either
    // way it covers half a turn across the progress range.
    float canvasRotate1 = a(verticalMirror?0.0F:-180.0F, verticalMirror?180.0F:0.0F, this.k_2);
    // At progress 0 the angle is 0, so the outer bars are flat with length barX. At 1 they tilt
    // 45° and split into equal x and y parts.
    float topBottomArrowSize = (float)Math.round((double)barX * Math.cos((double)rotation));
    float topBottomBarOffset = (float)Math.round((double)barX * Math.sin((double)rotation));
    this.h.rewind();
    // The outer bars start one gap plus one stroke above and below the middle bar and end slightly
    // past the centre line, at -l_2.
    float topBottomBarOffsetY = a(this.f + this.a_3.getStrokeWidth(), -this.l_2, this.k_2);
    float middleBarEdge = 0.0F;
    float middleBarY = -middleBarLength / 2.0F;
    // The middle bar is centred on x = 0, and each end is cut in by the rounded trim.
    this.h.moveTo(middleBarY + canvasRotate, middleBarEdge);
    this.h.rLineTo(middleBarLength - canvasRotate * 2.0F, 0.0F);
    this.h.moveTo(middleBarY, topBottomBarOffsetY);
    this.h.rLineTo(topBottomArrowSize, topBottomBarOffset);
    // The lower bar mirrors the upper one across y = 0 by negating both vertical values.
    this.h.moveTo(middleBarY, -topBottomBarOffsetY);
    this.h.rLineTo(topBottomArrowSize, -topBottomBarOffset);
    this.h.close();
    canvas.save();
    float strokeWidth = this.a_3.getStrokeWidth();
    // Integer division keeps the vertical offset on whole pixels
    float extraMoving = (float)((int)((float)bounds.height() - 3.0F * strokeWidth - this.f * 2.0F) / 4);
    // Example: height 48, stroke 2 and gap 6 give (48 - 6 - 12) / 4 = 7, so the path centre sits
    // at y = 3 + 6 + 14 = 23.
    canvas.translate((float)bounds.centerX(), (float)((double)strokeWidth * 1.5D + (double)this.f + (double)(extraMoving * 2.0F)));
    // With spinning on, the rotation follows progress, and its sign flips when exactly one of
    // mirroring and the flip flag is set. With spinning off, a mirrored icon is only turned a
    // fixed 180 degrees.
    if(this.g) {
      canvas.rotate(canvasRotate1 * (float)(verticalMirror ^ this.j?-1:1));
    } else if(verticalMirror) {
      canvas.rotate(180.0F);
    }

    canvas.drawPath(this.h, this.a_3);
    canvas.restore();
  
  }
 
  @Override
  public void setAlpha(int alpha) {
    if(alpha != this.a_3.getAlpha()) {
      this.a_3.setAlpha(alpha);
      this.invalidateSelf();
    }

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.a_3.setColorFilter(colorFilter);
    this.invalidateSelf();
  }

  @Override
  public int getIntrinsicHeight() {
    return this.i;
  }
  
  @Override
  public int getIntrinsicWidth() {
    return this.i;
  }

  @Override
  public int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT, so the drawable is reported as possibly translucent.
    return -3;
  }
 
  /**
   * The progress is stored as given; draw uses it as the t of every interpolation, where 0 gives
   * the bars and 1 gives the arrow.
   */
  public void d(float progress) {
    if(this.k_2 != progress) {
      this.k_2 = progress;
      this.invalidateSelf();
    }
 
  }
 
  // Linear interpolation from a to b by the fraction t
  private static float a(float a, float b, float t) {
    return a + t * (b - a);
  }
}
