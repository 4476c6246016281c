package net.minecraft;

/** Stand-in for the game's held item renderer: prints the transform the hand is drawn with. */
public class class_759 {
  public void renderFirstPersonItem(class_746 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
    System.out.println("hand " + matrices);
  }
}
