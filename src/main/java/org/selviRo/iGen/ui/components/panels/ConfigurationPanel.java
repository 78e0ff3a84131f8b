package org.selviRo.iGen.ui.components.panels;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.selviRo.iGen.procedure.AlignedPosition;
import org.selviRo.iGen.procedure.Configuration;
import org.selviRo.iGen.procedure.InvalidConfigurationException;
import org.selviRo.screengen.base.Position;

/**
 * a panel in which the user sets the parameters of one procedure, row by row in
 * {@link #innerPanel}.
 */
public abstract class ConfigurationPanel extends JPanel {

    private static final Position[] POSITIONS = { new AlignedPosition("Center", 1, 1),
            new AlignedPosition("Top Left", 0, 0), new AlignedPosition("Top Right", 2, 0),
            new AlignedPosition("Bottom Left", 0, 2), new AlignedPosition("Bottom Right", 2, 2) };

    protected final JPanel innerPanel = new JPanel();

    /**
     * builds a new {@link ConfigurationPanel}.
     */
    public ConfigurationPanel() {
        innerPanel.setLayout(new BoxLayout(innerPanel, BoxLayout.Y_AXIS));
    }

    /**
     * @return the procedure as the user configured it
     * @throws InvalidConfigurationException when the user's input is not valid
     */
    public abstract Configuration getConfiguration() throws InvalidConfigurationException;

    /**
     * @return the positions to choose from
     */
    public Position[] getPositions() {
        return POSITIONS;
    }

    /**
     * @param description the description of a position
     * @return the position with the given description, or {@code null}
     */
    public Position getPosition(String description) {
        for (Position position : POSITIONS) {
            if (position.getDescription().equals(description)) {
                return position;
            }
        }
        return null;
    }
}
