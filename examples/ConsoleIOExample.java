import lib.ConsoleIO;

/**
 * A caller of lib.ConsoleIO: asks for a menu choice, then each other kind of answer, and prints
 * what every prompt returned. Run it after building, answering at the terminal:
 * java -cp target/classes examples/ConsoleIOExample.java
 */
public class ConsoleIOExample
{
  public static void main(String[] args)
  {
    int choice = ConsoleIO.promptForMenuSelection(new String[] {"Start", "Settings"}, true);
    System.out.println("menu choice: " + choice);
    System.out.println("bool: " + ConsoleIO.promptForBool("Continue? (yes/no)", "yes", "no"));
    System.out.println("byte: " + ConsoleIO.promptForByte("A byte from 1 to 10", (byte) 1, (byte) 10));
    System.out.println("short: " + ConsoleIO.promptForShort("A short from 1 to 1000", (short) 1, (short) 1000));
    System.out.println("int: " + ConsoleIO.promptForInt("An int from 1 to 100", 1, 100));
    System.out.println("long: " + ConsoleIO.promptForLong("A long from 0 to 10000000000", 0, 10000000000L));
    System.out.println("float: " + ConsoleIO.promptForFloat("A float from 0 to 1", 0f, 1f));
    System.out.println("double: " + ConsoleIO.promptForDouble("A double from -1 to 1", -1, 1));
    System.out.println("input: " + ConsoleIO.promptForInput("Your name", false));
    System.out.println("char: " + ConsoleIO.promptForChar("A letter", 'a', 'z'));
  }
}
