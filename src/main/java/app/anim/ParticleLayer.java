package app.anim;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.particles.Particle;

import java.util.List;

/**
 * Overlay drawable that shows a set of particles at one time of the effect: each particle is
 * moved to that time, then drawn as a dot of its size, colour and alpha.
 */
public final class ParticleLayer extends Drawable {
    public final List<Particle> particles;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float time;

    public ParticleLayer(List<Particle> particles) {
        this.particles = particles;
    }

    @Override
    public void draw(Canvas canvas) {
        for (Particle particle : particles) {
            particle.update(time);
            if (particle.alpha <= 0f) {
                continue;
            }
            paint.setColor(particle.color);
            paint.setAlpha((int) (Math.max(0f, Math.min(1f, particle.alpha)) * 255));
            canvas.drawCircle(particle.x, particle.y, particle.size / 2f, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
