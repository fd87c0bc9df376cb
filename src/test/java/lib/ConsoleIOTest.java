/*
 * Tests the lib.ConsoleIO prompts by feeding typed lines through a replaced System.in and reading
 * what they printed from a captured System.out. Each test hands run its input text and a prompt
 * lambda, and run leaves the printed text in the out field. So count and the assertions on out
 * always describe the most recent run. checkRange applies one script of bad and good answers to
 * each whole-number prompt.
 */
package lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class ConsoleIOTest
{
  /** What the last call printed. */
  private String out;

  /** Runs one prompt with System.in giving the lines typed, capturing System.out; restores both. */
  private <T> T run(String typed, Supplier<T> prompt)
  {
    InputStream in = System.in;
    PrintStream console = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The streams are swapped before prompt.get() so the prompt reads the scripted lines, and the
    // finally block restores them even when the prompt throws.
    System.setIn(new ByteArrayInputStream(typed.getBytes()));
    System.setOut(new PrintStream(printed, true));
    try {
      return prompt.get();
    } finally {
      System.setIn(in);
      System.setOut(console);
      // Set last so that even a prompt that throws leaves its output for the failure message.
      out = printed.toString();
    }
  }

  private int count(String text)
  {
    // Pattern.quote makes "?" and "." literal, and the -1 limit keeps trailing empty pieces, so a
    // match at the very end still counts: "a1:Openb1:Open" splits into a, b and "", and 3 - 1
    // gives 2.
    return out.split(Pattern.quote(text), -1).length - 1;
  }

  /** A whole-number prompt over 1..5: both bounds accepted, 0 and 6 out of range, "x" not a number. */
  private void checkRange(Function<String, Number> prompt, String notANumber)
  {
    // "x" is rejected as not a number, "0" as out of range, then "1" is accepted.
    assertEquals(1, prompt.apply("x\n0\n1\n").intValue());
    assertTrue(out.contains(notANumber), out);
    assertTrue(out.contains("Enter a # between 1-5"), out);
    assertEquals(5, prompt.apply("6\n5\n").intValue());
    // out holds only the second run, where just "6" was out of range.
    assertEquals(1, count("Enter a # between 1-5"), out);
  }

  @Test
  void menuSelection()
  {
    String[] options = {"Open", "Save"};
    // Without a quit option, "x", "0", "-1" and "3" are all rejected, so the menu prints five
    // times before "2" is taken.
    assertEquals(2, (int) run("x\n0\n-1\n3\n2\n", () -> ConsoleIO.promptForMenuSelection(options, false)));
    assertEquals(5, count("1:Open"), out);
    assertEquals(5, count("2:Save"), out);
    assertEquals(1, count("Choose a number"), out);
    assertFalse(out.contains("0:Quit"), out);
    assertEquals(0, (int) run("0\n", () -> ConsoleIO.promptForMenuSelection(options, true)));
    assertTrue(out.contains("0:Quit"), out);
    // Answers typed ahead wait for the next prompt.
    assertTrue(run("9\n1\nyes\n",
        () -> ConsoleIO.promptForMenuSelection(options, true) == 1 && ConsoleIO.promptForBool("Go?", "yes", "no")));
  }

  @Test
  void bool()
  {
    // "YES" is accepted, so the answer is matched without regard to case.
    assertTrue(run("maybe\nYES\n", () -> ConsoleIO.promptForBool("Go?", "yes", "no")));
    assertEquals(1, count("Enter yes or no"), out);
    assertEquals(2, count("Go?"), out);
    assertFalse(run("No\n", () -> ConsoleIO.promptForBool("Go?", "yes", "no")));
  }

  @Test
  void byteInRange()
  {
    checkRange(in -> run(in, () -> ConsoleIO.promptForByte("n?", (byte) 1, (byte) 5)), "Choose a number");
  }

  @Test
  void shortInRange()
  {
    checkRange(in -> run(in, () -> ConsoleIO.promptForShort("n?", (short) 1, (short) 5)), "Choose a number");
  }

  @Test
  void intInRange()
  {
    checkRange(in -> run(in, () -> ConsoleIO.promptForInt("n?", 1, 5)), " Error ");
  }

  @Test
  void longInRange()
  {
    checkRange(in -> run(in, () -> ConsoleIO.promptForLong("n?", 1, 5)), "Choose a number");
  }

  @Test
  void floatInRange()
  {
    // "NaN", "0" and "9" each draw the range message.
    assertEquals(2.5f, run("NaN\n0\n9\n2.5\n", () -> ConsoleIO.promptForFloat("x?", 1, 5)));
    assertEquals(3, count("Enter a # between 1.0-5.0"), out);
  }

  @Test
  void doubleInRange()
  {
    assertEquals(2.5, run("0\n9\n2.5\n", () -> ConsoleIO.promptForDouble("x?", 1, 5)));
    assertEquals(2, count("Enter a # between 1.0-5.0"), out);
  }

  @Test
  void input()
  {
    assertEquals("hi", run("\nhi\n", () -> ConsoleIO.promptForInput("Name?", false)));
    assertEquals(2, count("Enter an input"), out);
    assertEquals("", run("\n", () -> ConsoleIO.promptForInput("Name?", true)));
  }

  @Test
  void charInRange()
  {
    // The empty line, "A" and "{" are each refused, so the prompt shows four times.
    assertEquals('b', (char) run("\nA\n{\nb\n", () -> ConsoleIO.promptForChar("Letter", 'a', 'z')));
    assertEquals(3, count("invalid input"), out);
    assertEquals(4, count("Letter between a,z"), out);
  }
}
