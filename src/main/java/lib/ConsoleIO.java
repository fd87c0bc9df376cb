package lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Contains methods that provide console input.
 * Single point for all user input...
 *
 */
public class ConsoleIO
{
  /** The reader that all prompts share, so that lines read ahead are kept for the next prompt. */
  private static BufferedReader reader;
  /** The System.in that reader reads; a new reader is made when System.in is replaced. */
  private static InputStream readerIn;

  private static BufferedReader reader()
  {
    if (reader == null || readerIn != System.in)
    {
      readerIn = System.in;
      reader = new BufferedReader(new InputStreamReader(System.in));
    }
    return reader;
  }

  /**
   *
   * @param options 
   *             options to choose from.
   * @param last should there be a Quit option.
   *               true means there is a quit
   *               option
   * @return int selected
   */
  public static int promptForMenuSelection(String [] options, boolean last) 
  {
    int i;
    BufferedReader reader = reader();
    int retVal = 0;
    // keepPrompting stays true until an answer is
    // accepted, and the same holds in the other methods that use it.
    boolean keepPrompting = true;
    while(keepPrompting) 
    {
      for(i = 0; i < options.length; i++){
        // Options are numbered from 1 so that 0 is left for Quit. Choice n names options[n-1].
        System.out.println((i+1) + ":" + options[i]);
      }
      if(last == true) 
      {
        System.out.println("0:" + "Quit");
      }
      try
      {
        String input = reader.readLine();
        retVal = Integer.parseInt(input);
        // 0 is refused when no Quit line was shown, and so is a number outside the options.
        // Any other number ends the loop and is returned as typed.
        if((last == false && retVal == 0) || retVal < 0 || retVal > options.length) 
        {
          keepPrompting = true;
        } 
        else if(retVal == 0) 
        {
          keepPrompting = false;
        } 
        else
        {
          keepPrompting = false;
        }
      }
      catch(IOException ex) 
      {
        System.out.println("try again");
      } catch (NumberFormatException nfe) {
        System.out.println("Choose a number");
      }
      if (keepPrompting == false) {
        break;
      }
      
    }
    return retVal;
  }
  
  /**
   *
   * Prompt for a boolean value (true or false)
   * @param message message to display
   * @param trueOption the string for true
   * @param falseOption the string for false
   * @return a boolean with the value that was chosen
   */
  public static boolean promptForBool(String message, String trueOption, String falseOption) {

    
    BufferedReader reader = reader();
    String input;
    boolean keepPrompting = true;
    boolean retVal = true;
     while(keepPrompting) {
         System.out.println(message);
         try {
             input = reader.readLine();
             // The option string is the receiver, so a null line at end of input compares false
             // instead of throwing. Matching ignores case, so "YES" matches "yes". The true option
             // is tested first and wins if both options are equal.
             if(trueOption.equalsIgnoreCase(input)) {
                retVal = true;
                keepPrompting = false;
             }else if(falseOption.equalsIgnoreCase(input)) {
                retVal = false;
                keepPrompting = false;
             }else {
                 keepPrompting = true;
                 System.out.println("Enter " + trueOption + " or " + falseOption);
             }

         }
         catch(IOException ex) {
             System.out.println("try again");
         }

     } 
     return retVal;

  }//promptForBool
  
  /**
   * Prompt for a byte within a range. Check
   * that it is a valid number, and it's in the range
   * @param message message to display in prompt
   * @param min the minimum value
   * @param max the maximum value
   * @return byte value read
   */
  public static byte promptForByte(String message, byte min, byte max){
    byte retVal = 0;
    BufferedReader reader = reader();
    String input;
    // The message is printed once, before the loop. Retries show only the range or error text.
    System.out.println(message);
    do{
      try
      {
        input = reader.readLine();
        // Byte.parseByte throws for anything outside -128..127, so "200" gets "Choose a number"
        // rather than the range message.
        retVal = Byte.parseByte(input);
        // Both bounds are inclusive. With min 1 and max 5, both 1 and 5 are accepted.
        if (retVal < min || retVal > max)
        { 
          System.out.println("Enter a # between " + min + "-" + max);
        }else {
          break;
        }
      }
      catch(IOException ex) 
      {
        System.out.println("try again");
      } catch (NumberFormatException nfe) {
        System.out.println("Choose a number");
      }
    }while(true);
    return retVal;
  }

  /**
   * Prompt for a short within a range. Check
   * that it is a valid number, and it's in the range
   * @param message message to display in prompt
   * @param min the minimum value
   * @param max the maximum value
   * @return short value read
   */
  public static short promptForShort(String message, short min, short max){
    short retVal = 0;
    BufferedReader reader = reader();
    String input;
    System.out.println(message);
    do{
      try
      {
        input = reader.readLine();
        retVal = Short.parseShort(input);
        if (retVal < min || retVal > max)
        { 
          System.out.println("Enter a # between " + min + "-" + max);
        }else {
          break;
        }
      }
      catch(IOException ex) 
      {
        System.out.println("try again");
      } catch (NumberFormatException nfe) {
        System.out.println("Choose a number");
      }
    }while(true);
    return retVal;
  }
  
  /**
   * Prompt for an int within a range. Check
   * that it is a valid number, and it's in the range
   * @param message message to display in prompt
   * @param min the minimum value
   * @param max the maximum value
   * @return int value read
   */
  public static int promptForInt(String message, int min, int max){
    int retVal = 0;
    BufferedReader reader = reader();
    String input;
    System.out.println(message);
    do{
      try
      {
        input = reader.readLine();
        // Integer.parseInt does not trim, so " 5" is treated as not a number. A leading "+" is
        // accepted.
        retVal = Integer.parseInt(input);
        if (retVal < min || retVal > max)
        { 
          System.out.println("Enter a # between " + min + "-" + max);
        }else {
          break;
        }
      }
      catch(IOException ex) 
      {
        System.out.println("try again");
      } catch (NumberFormatException nfe) {
        System.out.println(" Error ");
      }
      
    }while(true);
    return retVal;
  }
  
  /**
   * Prompt for a long within a range. Check
   * that it is a valid number, and it's in the range
   * @param message message to display in prompt
   * @param min the minimum value
   * @param max the maximum value
   * @return long value read
   */
  public static long promptForLong(String message, long min, long max){
    long retVal = 0;
    BufferedReader reader = reader();
    String input;
    System.out.println(message);
    boolean keepPrompting = true;
    while(keepPrompting) 
    {
      try
      {
        input = reader.readLine();
        // Long.parseLong has the same rule: surrounding spaces make the line fail to parse.
        retVal = Long.parseLong(input);
        if (retVal < min || retVal > max)
        { 
          System.out.println("Enter a # between " + min + "-" + max);
        }else {
          keepPrompting=false;
        }
      }
      catch(IOException ex) 
      {
        System.out.println("try again");
      } catch (NumberFormatException nfe) 
      {
        System.out.println("Choose a number");
      }
    }
    return retVal;
  }
  
  /**
   * Prompt for a float within a range. 
   * Check that it is a valid number, and
   * it's in the range
   * @param message message to display
   * @param min min value
   * @param max max value
   * @return a float value
   */
  public static float promptForFloat(String message, float min, float max){
    float retVal = 0;
    BufferedReader reader = reader();
    String input;
    System.out.println(message);
    do{
      try
      {
        input = reader.readLine();
        // Float.parseFloat trims surrounding whitespace and accepts forms such as "1e2" and
        // "Infinity". The check below then applies the range.
        retVal = Float.parseFloat(input);
        // written this way so that NaN is rejected
        if (!(retVal >= min && retVal <= max))
        { 
          System.out.println("Enter a # between " + min + "-" + max);
        }else {
          break;
        }
      }
      catch(IOException ex) 
      {
        System.out.println("try again");
      } catch (NumberFormatException nfe) {
        System.out.println("Choose a number");
      }
    }while(true);
    return retVal;
  }
  
  /**
   * Prompt for a double within a range. Check
   * that it is a valid number, and it's in the range
   * @param message message to display
   * @param min min value 
   * @param max max value
   * @return a double value
   */
  public static double promptForDouble(String message, double min, double max){
    double retVal = 0;
    BufferedReader reader = reader();
    String input;
    System.out.println(message);
    boolean keepPrompting = true;
    while(keepPrompting) 
    {
      try
      {
        input = reader.readLine();
        // Double.parseDouble also trims whitespace, so " 2.5 " parses as 2.5.
        retVal = Double.parseDouble(input);
        if (retVal < min || retVal > max)
        { 
          System.out.println("Enter a # between " + min + "-" + max);
        }else {
          keepPrompting=false;
        }
      }
      catch(IOException ex) 
      {
        System.out.println("try again");
      } catch (NumberFormatException nfe) 
      {
        System.out.println("Choose a number");
      }
    }
    return retVal;
  }

  /**
   * Prompt for a line of text.
   * @param prompt message to display
   * @param allowEmpty whether an empty line is accepted
   * @return the line that was read
   */
  public static String promptForInput(String prompt, boolean allowEmpty)
  {
    BufferedReader reader = reader();
    String input = "";
    System.out.println(prompt);
    boolean keepPrompting;
    keepPrompting = true;
    while(keepPrompting)
    {
      try
      {
        if(allowEmpty)
        {
          System.out.println("Enter an input");
          input = reader.readLine();
          // A null line means end of input and leads to another prompt. With allowEmpty, an empty
          // line "" is accepted.
          if(input != null)
          {
            keepPrompting = false;
          }
        }
        else
        {
          System.out.println("Enter an input");
          input = reader.readLine();
          // The null test must come before length(), or end of input would throw here.
          if (input != null && input.length() > 0) 
          {
            keepPrompting = false;
          }
        }
      }catch(Exception ex)
      {
        System.out.println("try again");
      } 
    }
    return input;
  }
  /**
   * Return a character inclusive of the min and max values.
   * @param message to display
   * @param min minimum value of the character
   * @param max maximum value of the character 
   * @return the char that was read
   */
  public static char promptForChar(String message, char min, char max) {
    BufferedReader reader = reader();
    boolean keepPrompting = true;
    char retVal = ' ';
    while(keepPrompting) {      
      //assure valid input
      System.out.println(message + " between " + min + "," + max);
      try {
          String input = reader.readLine();
          // An empty line is sent through the NullPointerException path so it gets the same
          // "invalid input" message as an out-of-range character. A null line at end of input also
          // lands there, because equals is called on it.
          if (input.equals("")) {
            throw new NullPointerException();
          }
          // Only the first character is used.
          retVal = input.charAt(0);
          if (input.length() != 1){
                keepPrompting=true;
          }
          // The bounds are inclusive and compared by char code, so with 'a' and 'z' an uppercase
          // 'A' is rejected.
          if (retVal < min || retVal > max) {
              throw new NullPointerException();
          }else{
              keepPrompting=false;
          }
      }catch (IOException e) {
          // After a read error the trace is printed and the loop prompts again.
          e.printStackTrace();
      }catch(NullPointerException npe){
          System.out.println("invalid input");
      }
    }
 return retVal;
 }

 
}
