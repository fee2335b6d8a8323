/*
 * Text field that accepts only digits. Its document drops every other character, beeping and
 * logging each one to stderr, so pasting "12a3" leaves "123". getValue and setValue convert
 * between the text and an int using a US-locale integer formatter.
 */
import java.awt.Toolkit;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class WholeNumberField extends JTextField {

    private Toolkit toolkit;
    private NumberFormat integerFormatter;

    /**
     * Empty or unparseable text beeps and returns 0.
     */
    public int getValue() {
        int retVal = 0;
        try {
            retVal = integerFormatter.parse(getText()).intValue();
        } catch (ParseException e) {
            toolkit.beep();
        }
        return retVal;
    }

    public void setValue(int value) {
        setText(integerFormatter.format(value));
    }

    /**
     * Called from inside the JTextField constructor, before toolkit is assigned. toolkit must be
     * set before any non-digit reaches insertString, which is why setValue runs only after it.
     */
    protected Document createDefaultModel() {
        return new WholeNumberDocument(this);
    }

    protected static class WholeNumberDocument extends PlainDocument {
        private final WholeNumberField numberField;

        public void insertString(int offs, String str, AttributeSet a)
                throws BadLocationException {

            char[] source = str.toCharArray();
            char[] result = new char[source.length];
            int j = 0;

            for (int i = 0; i < result.length; i++) {
                if (Character.isDigit(source[i]))
                    result[j++] = source[i];
                else {
                    numberField.toolkit.beep();
                    System.err.println("insertString: " + source[i]);
                }
            }
            super.insertString(offs, new String(result, 0, j), a);
        }

        WholeNumberDocument(WholeNumberField field) {
            numberField = field;
        }
    }

    public WholeNumberField(int value, int columns) {
        super(columns);
        toolkit = Toolkit.getDefaultToolkit();
        integerFormatter = NumberFormat.getNumberInstance(Locale.US);
        integerFormatter.setParseIntegerOnly(true);
        integerFormatter.setGroupingUsed(false);
        setValue(value);
        setHorizontalAlignment(JTextField.RIGHT);
    }
}
