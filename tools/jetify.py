#!/usr/bin/env python3
"""Jetifier for the few AARs built against the old support library (SmartRefreshLayout): rewrites
the android.support class names in their class files to the AndroidX ones, as Gradle's Jetifier
would. Only the constant pool's UTF-8 entries change; the rest of a class file refers to them by
index, so their lengths may change. Usage: jetify.py <classes dir>..."""
import os, struct, sys

MAP = [  # longest prefixes first
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/view/animation/', 'androidx/interpolator/view/animation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/annotation/', 'androidx/annotation/'),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, pos = 1, 10
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n].decode('utf-8', 'surrogatepass')
            for old, new in MAP:
                s = s.replace(old, new)
            b = s.encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(b)) + b
            pos += 3 + n
        else:
            size = SIZES[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):  # long and double take two slots
                i += 1
        i += 1
    return bytes(out + data[pos:])


for root in sys.argv[1:]:
    for dp, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.class'):
                p = os.path.join(dp, f)
                data = open(p, 'rb').read()
                if b'android/support/' in data:
                    open(p, 'wb').write(jetify(data))
