/*
 * Builds a particle that waits at its source point until a sweep across the rect reaches it, then
 * moves in a straight line. Size, velocity and delays are drawn as in the point-started
 * BurstParticle. The constructor also records where the source lies in the rect as fractions, and
 * pathMode picks which fraction and direction update uses as the start threshold.
 */
package app.particles;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Random;

public final class PathParticle
extends Particle {
    public final float relativeX;
    public final float relativeY;
    /**
     * The initial 3 is always replaced by the constructor argument.
     */
    public int pathMode = 3;

    public PathParticle(int pathMode, Point source, int color, int minSize, Rect rect, Random random, float scaleX, float scaleY) {
        float sizeFactor;
        float burstType;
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
        this.startX = source.x;
        this.startY = source.y;
        this.x = this.startX;
        this.y = this.startY;
        this.startDelay = random.nextFloat() * 0.15f;
        this.endDelay = random.nextFloat() * 0.4f;
        // This is the fraction of the way across the rect: left 100, width 200 and source x 150
        // give 0.25. A source outside the rect gives a value outside 0..1.
        this.relativeX = (this.startX - (float) rect.left) / (float) rect.width();
        this.relativeY = (this.startY - (float) rect.top) / (float) rect.height();
        this.pathMode = pathMode;
    }

    // The particle stays in place until the sweep reaches its relative position in the rect.
    @Override
    public final void update(float time) {
        time /= 1.5f;
        if (time < this.startDelay) {
            // Before its window the particle stays visible where it is. The early return also
            // leaves size unchanged.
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
        // Modes 1 and 2 use relativeX, sweeping left to right and right to left. Modes 3 and 4 use
        // relativeY, sweeping top to bottom and bottom to top. Any other mode never moves; it only
        // grows and fades.
        float threshold = this.relativeX;
        if (this.pathMode == 1) {
            if (time > threshold) {
                // Motion counts from the threshold, so relativeX 0.25 at time 0.75 puts the
                // particle half a velocity length from its start.
                this.x = this.startX + this.velocityX * (time - threshold);
                this.y = this.startY + this.velocityY * (time - threshold);
            }
        } else if (this.pathMode == 2) {
            // The assignment inside the test flips the threshold so that the right edge moves
            // first.
            if (time > (threshold = 1.0f - threshold)) {
                this.x = this.startX + this.velocityX * (time - threshold);
                this.y = this.startY + this.velocityY * (time - threshold);
            }
        } else {
            threshold = this.relativeY;
            if (this.pathMode == 3) {
                if (time > threshold) {
                    this.x = this.startX + this.velocityX * (time - threshold);
                    this.y = this.startY + this.velocityY * (time - threshold);
                }
            } else if (this.pathMode == 4) {
                threshold = 1.0f - threshold;
                if (time > threshold) {
                    this.x = this.startX + this.velocityX * (time - threshold);
                    this.y = this.startY + this.velocityY * (time - threshold);
                }
            }
        }
        // Size grows whether or not the sweep has arrived.
        this.size = this.baseSize + this.baseSize / 6.0f * time;
    }
}
