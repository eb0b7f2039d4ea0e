import com.t2s.BuildConfig;
import java.lang.reflect.Field;

/** Prints every constant of BuildConfig with its value. */
public class PrintBuildConfig {
  public static void main(String[] args) throws IllegalAccessException {
    for (Field field : BuildConfig.class.getFields()) {
      System.out.println(field.getName() + " = " + field.get(null));
    }
  }
}
