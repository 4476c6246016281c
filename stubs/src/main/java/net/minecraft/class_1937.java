package net.minecraft;

/** Stand-in for the game's world: time of day and weather. */
public class class_1937 implements class_1922 {
  protected long timeOfDay = 18000;
  protected float rainGradient = 1f;
  protected float thunderGradient = 1f;

  public long getTimeOfDay() {
    return timeOfDay;
  }

  public float getRainGradient(float tickDelta) {
    return rainGradient;
  }

  public float getThunderGradient(float tickDelta) {
    return thunderGradient;
  }
}
