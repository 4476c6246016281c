package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

/** Stand-in for the game's input utilities: key types, keys and the names the game shows. */
public class class_3675 {
  /**
   * GLFW key names (Y, RIGHT_SHIFT ...) to codes, read from GLFW's constants with ASM, since
   * loading GLFW itself would load its natives.
   */
  static final Map<String, Integer> KEYS = new HashMap<>();

  static {
    ClassNode glfw = new ClassNode();
    try (InputStream in = GLFW.class.getResourceAsStream("GLFW.class")) {
      new ClassReader(in).accept(glfw, ClassReader.SKIP_CODE);
    } catch (IOException ex) {
      throw new IllegalStateException(ex);
    }
    for (FieldNode field : glfw.fields) {
      if (field.name.startsWith("GLFW_KEY_") && !field.name.equals("GLFW_KEY_LAST") && field.value instanceof Integer) {
        KEYS.put(field.name.substring(9), (Integer) field.value);
      }
    }
  }

  public enum class_307 {
    field_1668, MOUSE;

    public class_306 method_1447(int code) {
      return new class_306(code);
    }
  }

  public static class class_306 {
    private final int code;

    class_306(int code) {
      this.code = code;
    }

    /** "Y" for GLFW_KEY_Y, "Right Shift" for GLFW_KEY_RIGHT_SHIFT. */
    public class_2561 method_27445() {
      StringBuilder name = new StringBuilder();
      for (Map.Entry<String, Integer> key : KEYS.entrySet()) {
        if (key.getValue() == code) {
          for (String word : key.getKey().split("_")) {
            name.append(name.length() > 0 ? " " : "").append(word.charAt(0)).append(word.substring(1).toLowerCase());
          }
        }
      }
      return new class_2585(name.toString());
    }
  }
}
