package org.selviRo.iGen.ui.components;

import javax.swing.JFrame;

/**
 * the main frame; closing it ends the program.
 */
public class Window extends JFrame {

    /**
     * builds a new 900x600 {@link Window}; the image panels take their scale from this size.
     *
     * @param title the title of this window
     */
    public Window(String title) {
        super(title);
        setSize(900, 600);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }
}
