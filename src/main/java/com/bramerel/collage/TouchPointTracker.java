/*
 * Holds one snapshot of up to 20 touch points and the values derived from them. setSamples copies
 * the raw arrays, takes the centre, average pressure, width and height from the first two points,
 * and clears the caches. Length, length squared and angle are then computed lazily on first
 * request and cached until the next setSamples. copyFrom duplicates another snapshot, cached
 * values and flags included.
 */
package com.bramerel.collage;

public class TouchPointTracker {
    private float angle;
    private boolean angleComputed;
    private float avgPressure;
    private float centerX;
    private float centerY;
    private int count;
    /**
     * The arrays hold at most 20 points, so setSamples with a count above 20 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] ids = new int[20];
    private float length;
    private boolean lengthComputed;
    private float lengthSquared;
    private boolean lengthSquaredComputed;
    private int mode;
    private float[] pressures = new float[20];
    private boolean reversed;
    private boolean hasTwoPoints;
    long time;
    private float width;
    private float height;
    private float[] xs = new float[20];
    private float[] ys = new float[20];

    /**
     * The arguments are count, xs, ys, pressures, ids, mode, the reversed flag and time; only the
     * first count entries are copied, but index 0 is read even when count is 0.
     */
    final void setSamples(int i, float[] fArr, float[] fArr2, float[] fArr3, int[] iArr, int i2, boolean z, long j) {
        time = j;
        this.mode = i2;
        this.count = i;
        for (int i3 = 0; i3 < i; i3++) {
            this.xs[i3] = fArr[i3];
            this.ys[i3] = fArr2[i3];
            this.pressures[i3] = fArr3[i3];
            this.ids[i3] = iArr[i3];
        }
        this.reversed = z;
        // With one point the centre is that point and width and height are 0; with three or more
        // points only the first two shape the derived values.
        this.hasTwoPoints = this.count >= 2;
        if (this.hasTwoPoints) {
            this.centerX = (fArr[0] + fArr[1]) * 0.5f;
            this.centerY = (fArr2[0] + fArr2[1]) * 0.5f;
            this.avgPressure = (fArr3[0] + fArr3[1]) * 0.5f;
            this.width = Math.abs(fArr[1] - fArr[0]);
            this.height = Math.abs(fArr2[1] - fArr2[0]);
        } else {
            this.centerX = fArr[0];
            this.centerY = fArr2[0];
            this.avgPressure = fArr3[0];
            this.width = 0.0f;
            this.height = 0.0f;
        }
        // The flags must be cleared here because the getters recompute only while their flag is
        // false.
        this.angleComputed = false;
        this.lengthComputed = false;
        this.lengthSquaredComputed = false;
    }

    public void copyFrom(TouchPointTracker other) {
        this.count = other.count;
        // Only the first count entries are copied; entries past count keep whatever this tracker
        // held before.
        for (int i = 0; i < this.count; i++) {
            this.xs[i] = other.xs[i];
            this.ys[i] = other.ys[i];
            this.pressures[i] = other.pressures[i];
            this.ids[i] = other.ids[i];
        }
        this.centerX = other.centerX;
        this.centerY = other.centerY;
        this.avgPressure = other.avgPressure;
        this.width = other.width;
        this.height = other.height;
        this.length = other.length;
        this.lengthSquared = other.lengthSquared;
        this.angle = other.angle;
        this.reversed = other.reversed;
        this.mode = other.mode;
        this.hasTwoPoints = other.hasTwoPoints;
        this.lengthComputed = other.lengthComputed;
        this.lengthSquaredComputed = other.lengthSquaredComputed;
        this.angleComputed = other.angleComputed;
        this.time = other.time;
    }

    public boolean hasTwoPoints() {
        return this.hasTwoPoints;
    }

    public float getWidth() {
        return this.hasTwoPoints ? this.width : 0.0f;
    }

    public float getHeight() {
        return this.hasTwoPoints ? this.height : 0.0f;
    }

    // Bitwise integer square root
    private int isqrt(int i) {
        // Returns floor(sqrt(i)) for non-negative i by deciding one result bit per pass, from bit
        // 15 down, and subtracting the tested square each time; for example, 6400 gives 80.
        int i2 = 0;
        int i3 = 32768;
        int i4 = 15;
        while (true) {
            int i5 = i4 - 1;
            int i6 = (i2 << 1) + i3;
            int i7 = i6 << i4;
            if (i >= i7) {
                i2 += i3;
                i -= i7;
            }
            int i8 = i2;
            i3 >>= 1;
            if (i3 <= 0) {
                return i8;
            }
            i4 = i5;
            i2 = i8;
        }
    }

    public float getLengthSquared() {
        float f = 0.0f;
        // Computed once per sample; with width 3 and height 4 it stores 25, and with one point it
        // stores 0.
        if (!this.lengthSquaredComputed) {
            if (this.hasTwoPoints) {
                f = (this.width * this.width) + (this.height * this.height);
            }
            this.lengthSquared = f;
            this.lengthSquaredComputed = true;
        }
        return this.lengthSquared;
    }

    public float getLength() {
        float f = 0.0f;
        if (!this.lengthComputed) {
            if (this.hasTwoPoints) {
                float lengthSquared = getLengthSquared();
                // A zero length skips the root; width 3 and height 4 give 25, which is scaled to
                // 6400, rooted to 80 and divided by 16 to give 5.0.
                if (lengthSquared != 0.0f) {
                    // scaled by 256 so the integer root keeps 4 fractional bits
                    f = ((float) isqrt((int) (256.0f * lengthSquared))) / 16.0f;
                }
                this.length = f;
                // Truncation can make the root slightly short, so the length is raised to at least
                // the larger of width and height; width 1 and height 1 give 512, rooted to 22,
                // which is 1.375.
                if (this.length < this.width) {
                    this.length = this.width;
                }
                if (this.length < this.height) {
                    this.length = this.height;
                }
            } else {
                this.length = 0.0f;
            }
            this.lengthComputed = true;
        }
        return this.length;
    }

    public float getAngle() {
        float f = 0.0f;
        if (!this.angleComputed) {
            if (this.hasTwoPoints) {
                // The angle comes from the second point minus the first, so order matters: (0,0)
                // then (0,10) gives pi/2 radians, and the reverse order gives -pi/2.
                f = (float) Math.atan2((double) (this.ys[1] - this.ys[0]), (double) (this.xs[1] - this.xs[0]));
            }
            this.angle = f;
            this.angleComputed = true;
        }
        return this.angle;
    }

    public int getCount() {
        return this.count;
    }

    public float getCenterX() {
        return this.centerX;
    }

    /**
     * Returns the internal array itself, so later setSamples calls change what the caller sees,
     * and only the first getCount entries belong to the current sample.
     */
    public float[] getXs() {
        return this.xs;
    }

    public float getCenterY() {
        return this.centerY;
    }

    public float[] getYs() {
        return this.ys;
    }

    public float[] getPressures() {
        return this.pressures;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public long getTime() {
        return this.time;
    }
}
