// Converts seed points between the app's SeedPointWithColor and the native library's SeedPointAndColor.
package com.norsazo.ar.segmentor2API;

import com.norsazo.ar.models.SeedPointWithColor;
import com.torsalor.akzonative.SeedPointAndColor;
import java.util.ArrayList;
import java.util.List;

public class SeedPointAndColorMapper {

    /**
     * A null input gives an empty list.
     */
    public static List<SeedPointAndColor> getAkzoNativeSeedPointWithColor(List<SeedPointWithColor> seedPoints) {
        List<SeedPointAndColor> result = new ArrayList<>();
        if (seedPoints == null) {
            return result;
        }
        for (SeedPointWithColor p : seedPoints) {
            // Only the position is cast to int, truncating, e.g. 10.9 becomes 10. Colour, meanY,
            // idx and group are passed through unchanged.
            result.add(new SeedPointAndColor((int) p.getXPos(), (int) p.getYPos(), p.getR(), p.getG(), p.getB(),
                    p.getMeanY(), p.getIdx(), p.getGroupId()));
        }
        return result;
    }

    /**
     * A null input gives an empty list.
     */
    public static List<SeedPointWithColor> getLocalSeedPointWithColor(List<SeedPointAndColor> seedPoints) {
        List<SeedPointWithColor> result = new ArrayList<>();
        if (seedPoints == null) {
            return result;
        }
        for (SeedPointAndColor p : seedPoints) {
            // colorUid has no counterpart here, so every returned point has a null colorUid until
            // it is set again.
            result.add(new SeedPointWithColor(p.tapPoint.x, p.tapPoint.y, p.r, p.g, p.b, p.meanY, p.idx, p.group_id));
        }
        return result;
    }
}
