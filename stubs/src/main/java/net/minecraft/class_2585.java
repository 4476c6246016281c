package net.minecraft;

/** Stand-in for the game's literal text. */
public class class_2585 extends class_2561 {
  public class_2585(String text) {
    super(text);
  }

  public class_2585 method_27692(class_124 formatting) {
    // The game applies formatting to the text's style instead of prepending codes.
    codes += formatting;
    return this;
  }

  public class_2585 method_27695(class_124... formattings) {
    for (class_124 formatting : formattings) method_27692(formatting);
    return this;
  }
}
