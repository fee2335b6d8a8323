/*
 * Styled text output pane. The constructor registers named styles and writes a heading, and
 * addZeile then appends lines in one of those styles. The public name constants are the keys
 * callers pass to addZeile, so each must match a style created in initStylesForTextPane.
 */
import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

class TextAusgabe extends JTextPane {

    private final static String newline = "\n";
    
    public final static String large = "large";
    public final static String h1 = "h1";
	public final static String rechnung = "rechnung";
	public final static String kommentar = "kommentar";
	public final static String regular = "regular";
	public final static String italic = "italic";
	public final static String bold = "bold";
	public final static String small = "small";
        
    private Document doc;

    /**
     * Each line is inserted at the end with a leading newline, so it starts below the previous
     * text and nothing trails after the last line. Moving the caret to the end keeps the newest
     * line in view. Returns false only when the insert fails.
     */
    public boolean addZeile(String zeile, String style) {
        try {
                doc.insertString(doc.getLength(), newline +
                        zeile, getStyle(style) );
        } catch (BadLocationException e) {
            System.err.println("Couldn't insert initial text.");
            return false;
        }
        setCaretPosition(doc.getLength());
        return true;
    }

    public boolean addZeile(String zeile) {
        return addZeile(zeile, regular);
    }

    public boolean addZeile() {
        return addZeile("");
    }

    /**
     * Every style inherits from regular (14 pt SansSerif, plain), and h1 builds on large, giving
     * 20 pt bold underlined text. The styles must exist before text uses them, because getStyle
     * looks them up by name.
     */
    protected void initStylesForTextPane(JTextPane textPane) {
        // Initialize some styles.
        Style def = StyleContext.getDefaultStyleContext().
                        getStyle(StyleContext.DEFAULT_STYLE);
                        
        Style regular = textPane.addStyle(TextAusgabe.regular, def);
        StyleConstants.setFontSize(regular, 14);
        StyleConstants.setFontFamily(regular, "SansSerif");
        StyleConstants.setUnderline(regular, false);
        StyleConstants.setBold(regular, false);
        StyleConstants.setItalic(regular, false);

        Style s = textPane.addStyle(TextAusgabe.large, regular);
        StyleConstants.setFontSize(s, 20);

        Style h1 = textPane.addStyle(TextAusgabe.h1, textPane.getStyle("large"));
        StyleConstants.setUnderline(h1, true);
        StyleConstants.setBold(h1, true);
        
        s = textPane.addStyle(TextAusgabe.kommentar, regular);
        StyleConstants.setForeground(s, Color.magenta);

        s = textPane.addStyle(TextAusgabe.rechnung, regular);
        StyleConstants.setForeground(s, Color.blue);

        s = textPane.addStyle(TextAusgabe.italic, regular);
        StyleConstants.setItalic(s, true);

        s = textPane.addStyle(TextAusgabe.bold, regular);
        StyleConstants.setBold(s, true);

        s = textPane.addStyle(TextAusgabe.small, regular);
        StyleConstants.setFontSize(s, 10);
    }

    TextAusgabe() {
        super();
        
        // initString and initStyles are parallel arrays: entry i is written in style i, so both
        // must have the same length.
        String[] initString =
        {
                "Ausgabefeld:" + newline
        };
        
        String[] initStyles =
        {
                "h1"
        };
        
        initStylesForTextPane(this);
        this.setAutoscrolls(true);

        // Load the text pane with styled text.

        doc = getDocument();
        try {
            for (int i=0; i < initString.length; i++) {
                doc.insertString(doc.getLength(), initString[i], getStyle(initStyles[i]));
                // Also makes h1 the logical style of the paragraph at the caret.
                setLogicalStyle(getStyle(initStyles[i]));
            }
        } catch (BadLocationException e) {
            System.err.println("Couldn't insert initial text.");
        }
    }
}
