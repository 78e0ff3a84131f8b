/*
 * Collects the settings for a text step: the text, a font family from those installed, a size and
 * a position. Each setting sits in its own labelled row. getConfiguration reads the four controls
 * and builds a TextConfiguration from them, refusing a negative size.
 */
package org.selviRo.iGen.ui.components.panels.enhancement;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.TextField;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;

import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.iGen.procedure.InvalidConfigurationException;
import org.selviRo.iGen.procedure.text.TextConfiguration;
import org.selviRo.iGen.ui.components.panels.ConfigurationPanel;
import org.selviRo.screengen.base.Position;

public class TextPanel extends ConfigurationPanel {

    private final TextField textField;
    private JComboBox fontCombo;
    private final JSpinner size;
    private JComboBox positionCombo;

    private final JPanel textPanel;
    private final JPanel emptyPanel;
    private final JPanel sizePanel;
    private final Box textBox;
    private final Box fontBox;
    private final Box sizeBox;
    private final Box positionBox;

    public TextPanel() {

        // With rows fixed at 4, GridLayout derives the column count from the number of components:
        // (4 + 4 - 1) / 4 = 1. The four boxes added below therefore fill a single column, one row
        // each.
        innerPanel.setLayout(new GridLayout(4, 2));
        textBox = Box.createHorizontalBox();
        fontBox = Box.createHorizontalBox();
        sizeBox = Box.createHorizontalBox();
        positionBox = Box.createHorizontalBox();

        sizePanel = new JPanel();
        emptyPanel = new JPanel();
        textPanel = new JPanel();

        textField = new TextField();
        size = new JSpinner();

        // prepareCombos must run first, because prepareSize and prepareText size their controls
        // from fontCombo, which is null until then.
        prepareCombos();
        prepareSize();
        prepareText();
        prepareFont();
        preparePosition();

        innerPanel.add(textBox);
        innerPanel.add(fontBox);
        innerPanel.add(sizeBox);
        innerPanel.add(positionBox);

        this.add(innerPanel);
    }

    private void prepareText() {
        // The preferred size set below takes precedence over the width that three columns would
        // give.
        textField.setColumns(3);
        textField.setText("Hello World");
        textPanel.add(textField);
        textPanel.setLayout(new GridLayout());
        textField.setPreferredSize(fontCombo.getPreferredSize());
        textField.setMaximumSize(fontCombo.getPreferredSize());

        textBox.add(new JLabel("Text"));
        textBox.add(Box.createHorizontalGlue());
        textBox.add(textPanel);
    }

    private void prepareSize() {
        sizePanel.setLayout(new BorderLayout());
        sizePanel.add(size, BorderLayout.EAST);
        JComponent editor = size.getEditor();
        // Only the default editor exposes a text field. Left alignment is applied just then, and
        // any other editor keeps its own alignment.
        if (editor instanceof JSpinner.DefaultEditor) {
            JSpinner.DefaultEditor defEditor = (JSpinner.DefaultEditor) editor;
            defEditor.getTextField().setHorizontalAlignment(SwingConstants.LEFT);
        }
        // Matching fontCombo's preferred size keeps the spinner exactly as wide as the font
        // chooser.
        size.setPreferredSize(fontCombo.getPreferredSize());
        size.setMaximumSize(fontCombo.getPreferredSize());

        sizeBox.add(new JLabel("Size"));
        sizeBox.add(Box.createHorizontalGlue());
        sizeBox.add(sizePanel);
    }

    private void prepareFont() {
        fontBox.add(new JLabel("Font"));
        fontBox.add(Box.createHorizontalGlue());
        fontBox.add(fontCombo);
    }

    private void prepareCombos() {
        // Both combos cap their maximum size at the text field's current preferred size.
        // prepareText later sets that size to fontCombo's preferred size, so the cap only settles
        // after prepareText has run.
        positionCombo = new JComboBox(getPositions()) {
            @Override
            public Dimension getMaximumSize() {
                return textField.getPreferredSize();
            }
        };
        fontCombo = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames()) {
            @Override
            public Dimension getMaximumSize() {
                return textField.getPreferredSize();
            }
        };
        // A prototype value makes each combo compute its preferred width from this one string
        // rather than from its items. Both choosers therefore get the same width, however long the
        // font names are.
        positionCombo.setPrototypeDisplayValue("anteaters eat ants or something");
        fontCombo.setPrototypeDisplayValue("anteaters eat ants or something");
    }

    private void preparePosition() {
        positionBox.add(new JLabel("Position"));
        positionBox.add(emptyPanel);
        positionBox.add(positionCombo);
    }

    @Override
    public Configuration getConfiguration() throws InvalidConfigurationException {

        String text = textField.getText();
        // A spinner created without a model gets a number model holding Integers, so the cast
        // holds. That model has no bounds, so negative values can arrive here.
        int fontSize = ((Integer) size.getValue()).intValue();
        // Zero passes this check and yields a zero-point font.
        if (fontSize < 0)
            throw new InvalidConfigurationException("Error, font size cant be negative");
        // For example, a family of Serif with a spinner value of 12 gives a plain 12-point Serif
        // font.
        Font font = new Font(fontCombo.getSelectedItem().toString(), Font.PLAIN, fontSize);
        // The position label is mapped by the inherited getPosition, the same mapping
        // BackgroundPanel uses.
        Position position = this.getPosition(positionCombo.getSelectedItem().toString());

        return new TextConfiguration(text, font, position);
    }
}
