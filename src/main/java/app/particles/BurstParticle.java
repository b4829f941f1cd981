/*
 * Builds one particle of a burst effect: the constructors draw its random size, velocity, delays
 * and start point, and update recomputes position, size and alpha from a time value. The rect
 * constructor sets mode 1 and starts near the rect's centre, while the point constructor sets mode
 * 0 and starts at the given point. In both, one random burstType scales size and spread together,
 * which places each particle in one of a few size and speed bands.
 */
package app.particles;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

public final class BurstParticle
extends Particle {
    /**
     * Set by the constructor used: 1 for the rect constructor and 0 for the point constructor.
     * update branches on it.
     */
    public final int mode;

    public BurstParticle(int color, int minSize, Rect rect, Random random, float scaleX, float scaleY) {
        float sizeFactor;
        float burstType;
        this.mode = 1;
        this.color = color;
        this.alpha = 1.0f;
        // This one draw picks the band for both size and spread: below 0.2, 0.2 to 0.6, 0.6 to
        // 0.8, and 0.8 up.
        burstType = random.nextFloat();
        sizeFactor = (float) minSize;
        // Base size varies by up to a quarter of minSize either way, so minSize 8 gives 6 to 10.
        float size = sizeFactor + (random.nextFloat() - 0.5f) * sizeFactor * 0.5f;
        if (!(burstType < 0.6f)) {
            size = burstType < 0.8f ? size * 1.4f : size * 0.8f;
        }
        this.baseSize = size;
        this.size = size;
        // Horizontal spread is up to half the rect width either way. It is kept whole only below
        // 0.2 and is otherwise scaled by 0.6 or 0.3.
        float spreadX = (random.nextFloat() - 0.5f) * (float) rect.width();
        if (!(burstType < 0.2f)) {
            spreadX = burstType < 0.8f ? spreadX * 0.6f : spreadX * 0.3f;
        }
        this.velocityX = spreadX * scaleX;
        // Vertical spread is always positive, from half to all of the rect height, and is raised
        // by 1.2 or 1.4 from 0.2 up. scaleY then sets its final sign.
        float spreadY = (random.nextFloat() * 0.5f + 0.5f) * (float) rect.height();
        if (!(burstType < 0.2f)) {
            spreadY = burstType < 0.8f ? spreadY * 1.2f : spreadY * 1.4f;
        }
        this.velocityY = spreadY * scaleY;
        // With the offset below, the start lands within an eighth of the rect's width and height
        // of its centre.
        int quarterWidth = rect.width() / 4;
        int quarterHeight = rect.height() / 4;
        this.startX = rect.centerX() + (float) quarterWidth * (random.nextFloat() - 0.5f);
        this.startY = rect.centerY() + (float) quarterHeight * (random.nextFloat() - 0.5f);
        this.x = this.startX;
        this.y = this.startY;
        // The start delay is under 0.15 and the end delay under 0.4, so the live window is always
        // at least 0.45 long and the divide in update never hits zero.
        this.startDelay = random.nextFloat() * 0.15f;
        this.endDelay = random.nextFloat() * 0.4f;
    }

    // Mode 0 moves in a straight line from its point; any other mode follows an arc from near the rect's centre.
    @Override
    public final void update(float time) {
        // Only mode 0 reaches case 0, which breaks out to the linear code after the switch. Every
        // other value runs the default block and returns.
        switch (this.mode) {
            default: {
                time /= 1.5f;
                if (time < this.startDelay) {
                    this.alpha = 0.0f;
                    return;
                }
                if (time > 1.0f - this.endDelay) {
                    this.alpha = 0.0f;
                    return;
                }
                this.alpha = 1.0f;
                // The live window is stretched to 0..1. For example, startDelay 0.1, endDelay 0.3
                // and scaled time 0.4 give (0.4 - 0.1) / 0.6 = 0.5.
                time = (time - this.startDelay) / (1.0f - this.startDelay - this.endDelay);
                if (time >= 0.7f) {
                    // The particle fades over the last 30 percent of the window, so 0.85 gives
                    // alpha 0.5.
                    this.alpha = 1.0f - (time - 0.7f) / 0.3f;
                }
                time *= 1.5f;
                this.x = this.startX + this.velocityX * time;
                // (time - 1) * time is negative between 0 and 1. So y first moves against
                // velocityY, is a quarter of velocityY away at 0.5, is back at startY at 1, and
                // ends 0.75 velocityY past it at 1.5.
                this.y = this.startY + (time - 1.0f) * time * this.velocityY;
                this.size = this.baseSize + this.baseSize / 4.0f * time;
                return;
            }
            case 0: 
        }
        time /= 1.5f;
        if (time < this.startDelay) {
            this.alpha = 1.0f;
            return;
        }
        if (time > 1.0f - this.endDelay) {
            this.alpha = 0.0f;
            return;
        }
        this.alpha = 1.0f;
        time = (time - this.startDelay) / (1.0f - this.startDelay - this.endDelay);
        if (time >= 0.7f) {
            this.alpha = 1.0f - (time - 0.7f) / 0.3f;
        }
        time *= 1.5f;
        this.x = this.startX + this.velocityX * time;
        this.y = this.startY + this.velocityY * time;
        // Size grows more slowly than in the arc mode: by a sixth of baseSize per time unit
        // instead of a quarter.
        this.size = this.baseSize + this.baseSize / 6.0f * time;
    }

    public BurstParticle(Point point, int color, int minSize, Rect rect, Random random, float scaleX, float scaleY) {
        float sizeFactor;
        float burstType;
        this.mode = 0;
        this.color = color;
        this.alpha = 1.0f;
        burstType = random.nextFloat();
        sizeFactor = (float) minSize;
        float size = sizeFactor + (random.nextFloat() - 0.5f) * sizeFactor * 0.5f;
        if (!(burstType < 0.6f)) {
            size = burstType < 0.8f ? size * 1.4f : size * 1.6f;
        }
        this.baseSize = size;
        this.size = size;
        float spreadX = (random.nextFloat() - 0.5f) * (float) rect.width();
        if (!(burstType < 0.2f)) {
            spreadX = burstType < 0.8f ? spreadX * 0.6f : spreadX * 0.3f;
        }
        this.velocityX = spreadX * scaleX;
        float spreadY = (random.nextFloat() * 0.5f + 0.5f) * (float) rect.height();
        if (!(burstType < 0.2f)) {
            spreadY = burstType < 0.8f ? spreadY * 1.2f : spreadY * 1.4f;
        }
        this.velocityY = spreadY * scaleY;
        // The particle starts exactly at the given point; the rect still sets the spread.
        this.startX = point.x;
        this.startY = point.y;
        this.x = this.startX;
        this.y = this.startY;
        this.startDelay = random.nextFloat() * 0.15f;
        this.endDelay = random.nextFloat() * 0.4f;
    }

}
