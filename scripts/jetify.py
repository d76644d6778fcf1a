#!/usr/bin/env python3
"""Points the support-library types that a library's class files name at their AndroidX types, as
Jetifier did in the app's AndroidX build (ARouter's api 1.5.2 calls ActivityCompat to start its
routes). Rewrites the names in each class file's constant pool; usage: jetify.py DIR..."""
import re
import struct
import sys
from pathlib import Path

# Jetifier's mapping for the types that the jetified libraries name
MAPPING = {
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/annotation/NonNull": "androidx/annotation/NonNull",
    "android/support/annotation/Nullable": "androidx/annotation/Nullable",
    "android/support/annotation/RequiresApi": "androidx/annotation/RequiresApi",
}
NAME = re.compile("(" + "|".join(re.escape(k) for k in sorted(MAPPING, key=len, reverse=True)) + r")(?=[;$<]|$)")
# constant pool tags and the size of their data (Utf8 has its own length)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from(">H", data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length].decode("latin-1")
            new = NAME.sub(lambda m: MAPPING[m.group(1)], text).encode("latin-1")
            out.append(bytes([1]) + struct.pack(">H", len(new)) + new)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


for root in sys.argv[1:]:
    for path in Path(root).rglob("*.class"):
        data = path.read_bytes()
        new = jetify(data)
        if new != data:
            path.write_bytes(new)
