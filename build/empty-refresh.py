#!/usr/bin/env python3
"""Developer tool: lists the SwipeRefreshLayouts of src/main/res/layout*/ that hold no child. Such a
refresh layout measures to all the room it is given, so the views after it leave the screen; its
content (the list or page that its listener reloads) belongs inside it. Prints nothing when none."""
import glob
import xml.etree.ElementTree as ET

for path in sorted(glob.glob('src/main/res/layout*/*.xml')):
    for element in ET.parse(path).iter():
        if element.tag.endswith('SwipeRefreshLayout') and len(element) == 0:
            print(path)
