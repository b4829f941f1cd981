package app.particles;

/**
 * One piece of a view broken into particles: where it starts, how fast it moves and how it looks.
 * update moves it for a time from 0 (start) to the end of the effect.
 */
public abstract class Particle {
    public int color;
    public float alpha;
    public float size;
    public float baseSize;
    public float x;
    public float y;
    public float startX;
    public float startY;
    public float velocityX;
    public float velocityY;
    public float startDelay;
    public float endDelay;

    public abstract void update(float time);
}
