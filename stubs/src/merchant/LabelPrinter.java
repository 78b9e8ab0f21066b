// STAND-IN for the shop's label printer, a device (see README, "Stand-ins").
package merchant;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the shop's label printer (a device): writes each label it gets to its output and
 * keeps the list of what it printed.
 */
public class LabelPrinter {
    public final List<String> printed = new ArrayList<>();

    public synchronized void print(String barcode, String description, String price) {
        String label = barcode + " | " + description + " | " + price + "€";
        printed.add(label);
        System.out.println("LABEL PRINTER: " + label);
    }
}
