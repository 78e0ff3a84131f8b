/*
 * Starts the program by building the user interface on Swing's event thread.
 */
package org.selviRo.iGen;

import javax.swing.SwingUtilities;

import org.selviRo.iGen.ui.UIManager;

/**
 * starts iGen.
 */
public class Main {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(UIManager::new);
    }
}
