import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionListener for a TextAusgabe that only beeps. It keeps the pane in ausgabe and calls init
 * from the constructor, but init does nothing.
 */
class TextAusgabeListener implements ActionListener {
    private final TextAusgabe ausgabe;

    public void actionPerformed(ActionEvent ce)
    {
        Toolkit.getDefaultToolkit().beep();
    }

    public TextAusgabeListener(TextAusgabe outer) {
        ausgabe = outer;
        init(outer);
    }

    public void init(TextAusgabe outer) {
    }
}
