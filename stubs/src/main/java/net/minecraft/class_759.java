package net.minecraft;

/** Stand-in for the game's held item renderer: prints the transform each hand is drawn with. */
public class class_759 {
  public void renderFirstPersonItem(class_746 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
    // Each hand is drawn between a push and a pop on the frame's one matrix stack.
    matrices.method_22903();
    System.out.println("hand " + (hand == class_1268.field_5808 ? "main " : "off ") + matrices);
    matrices.method_22909();
  }
}
