/*
 * Holds one block of printer settings as text key/value pairs and turns it into printable listings
 * and a command that writes changes back. update parses a response into a baseline map and copies
 * it into a working map. Subclasses read and edit the working map through the protected parse_ and
 * set_ helpers, keyed by the names they register with addName. commit then sends only the pairs
 * whose working value differs from the baseline, so update should run before any edits if
 * unchanged values are not to be resent.
 */
package honeywell.printer.configuration.ez;

import honeywell.connection.ConnectionBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PrinterData implements java.io.Serializable
{
  private static final long serialVersionUID = 474520112590953388L;

  /**
   * True once update has parsed at least one pair; a fresh object or an empty response reads as
   * invalid.
   */
  public boolean getValid()
  {
    return m_NameValuePairs_Queried.size() > 0;
  }

  /**
   * Prefixes the subclass query with the ESC control character; for example, "{CL?}" becomes ESC
   * followed by "{CL?}".
   */
  public String getQuery()
  {
    return new StringBuilder()
      .append("\u001B")
      .append(m_Query).toString();
  }

  public String getQueryDescription()
  {
    return m_QueryDescription;
  }

  /**
   * The working map is rebuilt from the new baseline, so edits made with the set_ helpers since
   * the last update are discarded. After the copy both maps hold the same NameValue objects, but
   * setters store new objects instead of changing those, so the baseline keeps its values.
   */
  public void update(
      final String queryResponse)
  {
    m_NameValuePairs_Queried = querySettings(queryResponse);

    m_NameValuePairs_Current.clear();
    for (String key : m_NameValuePairs_Queried.keySet()) m_NameValuePairs_Current.put(key, m_NameValuePairs_Queried.get(key));
  }

  public String queryResult(
    final String key)
  {
    return m_NameValuePairs_Current.containsKey(key)
      ? m_NameValuePairs_Current.get(key).getValue()
      : null;
  }

  /**
   * Registered keys come first, in addName order, as description, a tab, then the value. Keys the
   * response held but no subclass registered follow with a fixed label, in HashMap iteration
   * order, which is not defined.
   */
  public List<String> queryResults()
  {
    ArrayList<String> results = new ArrayList<String>();

    for (String token: m_NamesOrder)
    {
      if (m_NameValuePairs_Current.containsKey(token))
      {
        String description = m_Names.get(token);

        results
          .add(description + "\t" + m_NameValuePairs_Current.get(token).getValue());
      }
    }

    for (NameValue item: m_NameValuePairs_Current.values())
    {
      if (!m_Names.containsKey(item.getName()))
      {
        results
          .add("Unknown1" + "\t" + item.getValue());
      }
    }

    return results;
  }

  public String toString()
  {
    return this.toString("L");
  }

  /**
   * "L" gives a heading line followed by description(key):value lines, and "S" gives key: value
   * lines. Both formats append unregistered keys after the registered ones, and any other format
   * throws IllegalArgumentException.
   */
  public String toString(
    final String sentFormat)
  {
    String result = "";
    String unknown = "";

    if ("L".compareTo(sentFormat) == 0)
    {
      result =
        m_QueryDescription + "\n";

      for (String token: m_NamesOrder)
      {
        if (m_NameValuePairs_Current.containsKey(token))
        {
          result += m_Names.get(token)
                    + "("
                    + m_NameValuePairs_Current.get(token).getName()
                    + "):"
                    + m_NameValuePairs_Current.get(token).getValue()
                    + "\n";
        }
      }

      for (NameValue item: m_NameValuePairs_Current.values())
      {
        if (!m_Names.containsKey(item.getName()))
        {
          unknown += "\t*** Unknown Parameter("
                     + item.getName()
                     + "): "
                     + item.getValue() + "\n";
        }
      }

      return result + unknown;
    }

    if ("S".compareTo(sentFormat) == 0)
    {
      for (String token: m_NamesOrder)
      {
        if (m_NameValuePairs_Current.containsKey(token))
        {
          // A registered empty key prints its value alone, without a name prefix.
          if (!token.equals(""))
          {
            result += m_NameValuePairs_Current.get(token).getName()
                      + ": "
                      + m_NameValuePairs_Current.get(token).getValue()
                      + "\n";
          }
          else
          {
              result += m_NameValuePairs_Current.get(token).getValue()
                      + "\n";
          }
        }
      }

      for (NameValue item : m_NameValuePairs_Current.values())
      {
        if (!m_Names.containsKey(item.getName()))
        {
          unknown += item.getName()
                     + ": "
                     + item.getValue() + "\n";
        }
      }

      return result + unknown;
    }

    throw new IllegalArgumentException("toString parameter must be 'L' or 'S'");
  }

  /**
   * Returns 1 when no config header is set, and 0 after writing, or when there is no connection to
   * write to. Returns -1 if any step throws, after printing the stack trace.
   */
  public int commit()
  {
    if (m_ConfigHeader == null) return 1;

    try
    {
      // A bare "{" header switches to a per-pair format and is not written as a prefix; any other
      // header opens one bracketed group that holds all the pairs.
      String configHeader =
        m_ConfigHeader.equals("{")
        ? ""
        : m_ConfigHeader;

      String data =
      new StringBuilder()
        .append("\u001B")
        .append("EZ")
        .append(configHeader)
        .toString();

      for (Map.Entry<String, NameValue> pair : m_NameValuePairs_Current
        .entrySet())
      {
        NameValue nameValue = pair.getValue();

        if (nameValue != null)
        {
          String name = nameValue.getName();
          String value = nameValue.getValue();

          // A key missing from the baseline gives null here, so values added only through setters
          // always count as changed.
          NameValue queriedNameValue = m_NameValuePairs_Queried.get(name);
          String queriedNameValueString =
            (queriedNameValue != null)
            ? queriedNameValue.getValue()
            : null;

          if (value.equals(queriedNameValueString) == false)
          {
            if (m_ConfigHeader.equals("{"))
            {
              // With the "{" header each pair becomes its own bracketed command, and one-letter
              // names gain a "C" prefix. For example, name B with value 5 becomes "{CB:5}", while
              // name QW stays "{QW:Y}".
              if (name.length() > 1)
              {
                data += m_ConfigHeader + name + ":" + value + "}";
              }
              else
              {
                data += m_ConfigHeader + "C" + name + ":" + value + "}";
              }
            }
            else
            {
              // Example with header "{CLP:" and only B changed to 100: the data becomes ESC, then
              // "EZ{CLP:B:100;", then the closing brace appended below.
              data += name + ":" + value + ";";
            }
          }
        }
      }

      // The terminator is appended even if no pair changed, so a commit with no edits still sends
      // an empty group.
      data +=
        (m_ConfigHeader.equals("{") == true
        ? "{COMMIT}"
        : "}");

      // The connection is closed after the write whether or not it was open before. The two
      // one-second pauses make commit block for about two seconds.
      if (m_Connection != null)
      {
        if (m_Connection.getIsOpen() == false)
          m_Connection.open();

        try
        {
          m_Connection.write(data);
          Thread.sleep(1000);
        }
        finally
        {
          m_Connection.close();
        }
        Thread.sleep(1000);
      }
      return 0;
    } catch (Exception e)
    {
      e.printStackTrace();
    }

    return -1;
  }

  protected class NameValue
    implements java.io.Serializable
  {
    private static final long serialVersionUID = -994960208442121766L;

    public String getName()
    {
      return m_Name;
    }

    public String getValue()
    {
      return m_Value;
    }

    public NameValue(
      final String name,
      final String value)
    {
      m_Name = name;
      m_Value = value;
    }

    public String m_Name;
    public String m_Value;
  };

  /**
   * Each regex match takes a key (text up to a colon) and a value (text up to a comma), then skips
   * any commas. "B:100,MO:-5,P:Y" yields B=100, MO=-5 and P=Y, and "P:," yields P with an empty
   * value. A key repeated within one response throws IllegalStateException naming the query.
   * Unregistered keys are stored too, which is what lets the listings show unknown parameters.
   */
  protected HashMap<String, NameValue> querySettings(
      final String responseString)
    throws IllegalStateException
  {
    String pairs = responseString;

    HashMap<String, NameValue> results = new HashMap<String, NameValue>();

    Pattern pattern = Pattern.compile("([^:]+):([^,]*),*");
    Matcher matcher = pattern.matcher(pairs);

    while (matcher.find())
    {
      String key = matcher.group(1);
      String value = matcher.group(2);

      boolean exists = results.containsKey(key);

      if (exists)
      {
        throw new IllegalStateException(
          "Duplicate parameter '" + key + "' found in query '" + m_Query +
           "': " + responseString);
      }

      if (m_Names.containsKey(key))
        results.put(key, new NameValue(key, value));
      else
        results.put(key, new NameValue(key, value));
    }

    return results;
  }

  protected boolean containsData(
      final String key)
  {
    return m_NameValuePairs_Current.containsKey(key);
  }

  /**
   * Callers must check containsData first, because a missing key makes the lookup below fail.
   * After trimming, only the leading run of digits and minus signs is parsed: " 120mm" passes as
   * 120, "abc" fails at i == 0, and "-" or "1-2" fail in parseInt, as do runs beyond the int
   * range.
   */
  protected boolean isInteger(
      final String key)
  {
    String value =
      m_NameValuePairs_Current
        .get(key)
        .getValue()
        .trim();

    int i = 0;

    while (
      (i < value.length()) &&
      (((value.charAt(i) >= '0') && (value.charAt(i) <= '9')) ||
       (value.charAt(i) == '-')))
    {
      i++;
    }

    if (i == 0)
    {
      return false;
    }

    boolean result = false;
    try
    {
      Integer.parseInt(value.substring(0, i));

      if (value.length() > 0)
      {
        result = true;
      }
    }
    catch (Exception ignore)
    {
    }

    return result;
  }

  /**
   * Uses the same leading-prefix scheme as isInteger, with '.' also allowed, so "1.5in" passes and
   * "1..5" fails in parseDouble.
   */
  protected boolean isDouble(
    final String key)
  {
    String value = m_NameValuePairs_Current.get(key)
                                           .getValue()
                                           .trim();
    int i = 0;

    while (
      (i < value.length()) &&
      (((value.charAt(i) >= '0') && (value.charAt(i) <= '9')) ||
       (value.charAt(i) == '-') ||
       (value.charAt(i) == '.')))
    {
      i++;
    }

    if (i == 0)
    {
      return false;
    }

    boolean result = false;
    try
    {
      Double.parseDouble(value.substring(0, i));

      if (value.length() > 0)
      {
        result = true;
      }
    }
    catch (Exception ignore)
    {
    }

    return result;
  }

  /**
   * Only non-empty text counts, and like isInteger this needs the key to exist.
   */
  protected boolean isString(
      final String key)
  {
    String value = m_NameValuePairs_Current
      .get(key)
      .getValue();

    boolean result = (value != null) ? value.length() > 0 : false;

    return result;
  }

  /**
   * An absent key reads as false without error; present text must equal one of the two given
   * spellings exactly.
   */
  protected boolean parse_boolean(
    final String key,
    final String trueValue,
    final String falseValue)
    throws IllegalArgumentException
  {
    boolean result = false;
    if (m_NameValuePairs_Current.containsKey(key))
    {
      String value = m_NameValuePairs_Current.get(key)
  		                                 .getValue();

      if (value.equals(trueValue))
        result = true;
      else
      if (!value.equals(falseValue))
        throw new IllegalArgumentException(
          "Boolean value should have been \""
          + trueValue
          + "\" or \""
          + falseValue
          + "\" but instead was \""
          + value
          + "\".");
    }

    return result;
  }

  protected int set_boolean(
      final String key,
      final boolean value,
      final String trueValue,
      final String falseValue)
  {
    if (value == true)
    {
      m_NameValuePairs_Current.put(key, new NameValue(key, trueValue));
    }
    else
    {
      m_NameValuePairs_Current.put(key, new NameValue(key, falseValue));
    }

    return 0;
  }

  /**
   * Unlike isInteger, this does not trim the text, so " 5" has no leading digits and yields 0.
   * Parsing goes through Integer.parseInt, so despite the long return type "3000000000" fails and
   * yields 0, as does a missing key.
   */
  protected long parse_long(
    final String key)
  {
    long result = 0;

    if (m_NameValuePairs_Current.containsKey(key))
    {
      String number = m_NameValuePairs_Current.get(key)
  		                                    .getValue();

      int i = 0;
      while (
        (i < number.length()) &&
        (((number.charAt(i) >= '0') && (number.charAt(i) <= '9')) ||
         (number.charAt(i) == '-')))
      {
        i++;
      }

      number = number.substring(0, i);

      try
      {
        result = Integer.parseInt(number);
      }
      catch (Exception ignore)
      {
      }
    }
    return result;
  }

  protected int set_long(
    final String key,
    final long value)
  {
    m_NameValuePairs_Current.put(key, new NameValue(key, String.valueOf(value)));

    return 0;
  }

  /**
   * Uses the same prefix rule as parse_long, without trimming: "2.5mm" gives 2.5, and missing or
   * unparsable text gives 0.0.
   */
  protected double parse_double(
    final String key)
  {
    double result = 0.0;

    if (m_NameValuePairs_Current.containsKey(key))
    {
      String number = m_NameValuePairs_Current.get(key)
  		                                    .getValue();

      int i = 0;
      while (
        (i < number.length()) &&
        (((number.charAt(i) >= '0') && (number.charAt(i) <= '9')) ||
         (number.charAt(i) == '-') ||
         (number.charAt(i) == '.')))
      {
        i++;
      }

      number = number.substring(0, i);

      try
      {
        result = Double.parseDouble(number);
      }
      catch (Exception ignore)
      {
      }
    }
    return result;
  }

  protected int set_double(
    final String key,
    final double value)
  {
    m_NameValuePairs_Current.put(key, new NameValue(key, String.valueOf(value)));

    return 0;
  }

  protected String parse_string(
    final String key)
  {
    String result = null;

    if (m_NameValuePairs_Current.containsKey(key))
    {
      result = m_NameValuePairs_Current.get(key)
  		                                   .getValue();
    }

    return result;
  }

  protected int set_string(
    final String key,
    final String value)
  {
    m_NameValuePairs_Current.put(key, new NameValue(key, value));

    return 0;
  }

  /**
   * Adding a key twice would list it twice in queryResults and toString, since the order list
   * keeps duplicates while the description map keeps only the last name.
   */
  protected void addName(
    final String key,
    final String name)
  {
    m_Names.put(key, name);
    m_NamesOrder.add(key);
  }

  /**
   * Baseline from the last update; commit compares against it and never changes it.
   */
  private HashMap<String, NameValue> m_NameValuePairs_Queried
    = new HashMap<String, NameValue>();

  /**
   * Working copy that every read helper uses and that the set_ helpers change.
   */
  private HashMap<String, NameValue> m_NameValuePairs_Current
    = new HashMap<String, NameValue>();

  protected HashMap<String, String> m_Names
    = new HashMap<String, String>();

  protected String m_Query;
  protected String m_QueryDescription;
  protected String m_QueryResponseHeader;
  protected String m_ConfigHeader;
  /**
   * Not serialized, so a deserialized object has no connection; commit then skips the write but
   * still returns 0.
   */
  protected transient ConnectionBase m_Connection = null;
  private List<String> m_NamesOrder = new ArrayList<String>();
}
