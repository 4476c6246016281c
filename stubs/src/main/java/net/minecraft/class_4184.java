package net.minecraft;

/** Stand-in for the game's camera, which takes its entity's rotation each frame. */
public class class_4184 {
  private float field_18718;
  private float field_18717;

  public void update(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
    field_18718 = focusedEntity.field_6031;
    field_18717 = focusedEntity.field_5965;
  }

  public float getYaw() {
    return field_18718;
  }

  public float getPitch() {
    return field_18717;
  }
}
