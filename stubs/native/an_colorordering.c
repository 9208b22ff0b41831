/*
 * Stand-in for the colour-ordering native library "an_colorordering" (liban_colorordering.so) that the
 * product colour picker (views/fragments/producttocolours/AllColorsForProducts) calls through JNA
 * (com.norsazo.ancolorordering.ANLib); the library itself can't be had. Only the functions the app calls:
 * calculate_color_group gives the colour family of a CIE L*a*b* value (the family numbers of
 * AllColorsForProducts.mapFamilyIndexToFamily); create_color_library / push_color_library collect colours;
 * calculate_color_libray hands the pushed colours of one family back through the callback, ordered in rows of
 * the given number of columns (by hue, each row from light to dark). The structs are laid out as the JNA
 * structures in ancolorordering/structs declare them. tools/prepare.py builds it with the machine's gcc into
 * target/native, where the tests' jna.library.path points.
 */
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

typedef struct { float l, a, b; } CieLab;
typedef struct { float l, c, h; } CieLch;
typedef struct { float d, c, h; } ArtDcs;
typedef struct { int32_t family, sensation; } ColorGroup;
typedef struct { int64_t id; CieLab lab; const char *uid; } ColorItem;
typedef struct { int64_t id, row, column, group; CieLab lab; CieLch lch; ArtDcs adcs; } OrderedColorItem;
typedef void (*push_ordered_item_callback)(OrderedColorItem *item);

typedef struct { OrderedColorItem *items; size_t count, capacity; } ColorLibrary;

enum { WHITE = 1, WARM_NEUTRAL, COOL_NEUTRAL, ORANGE, RED, YELLOW, LIME, GREEN, TEAL, BLUE, VIOLET };

static CieLch to_lch(CieLab lab) {
    CieLch lch = { lab.l, hypotf(lab.a, lab.b), atan2f(lab.b, lab.a) * 57.29578f };
    if (lch.h < 0) lch.h += 360;
    return lch;
}

/* Low chroma: white when light, else a neutral, warm on the red-yellow side; otherwise the hue's family. */
static int family_of(CieLch lch) {
    static const float upper[] = { 50, 70, 105, 125, 170, 220, 290, 345 };
    static const int family[] = { RED, ORANGE, YELLOW, LIME, GREEN, TEAL, BLUE, VIOLET };
    if (lch.c < 10) {
        if (lch.l >= 85) return WHITE;
        return lch.h < 110 || lch.h >= 330 ? WARM_NEUTRAL : COOL_NEUTRAL;
    }
    for (int i = 0; i < 8; i++) {
        if (lch.h < upper[i]) return family[i];
    }
    return RED;
}

ColorGroup calculate_color_group(const CieLab *lab) {
    ColorGroup group = { family_of(to_lch(*lab)), 0 }; /* the sensation is not read by the app */
    return group;
}

void *create_color_library(void) {
    return calloc(1, sizeof(ColorLibrary));
}

void push_color_library(ColorLibrary *library, ColorItem color) {
    if (library->count == library->capacity) {
        library->capacity = library->capacity ? library->capacity * 2 : 64;
        library->items = realloc(library->items, library->capacity * sizeof(OrderedColorItem));
    }
    OrderedColorItem *item = &library->items[library->count++];
    item->id = color.id;
    item->lab = color.lab;
    item->lch = to_lch(color.lab);
    item->group = family_of(item->lch);
    item->row = item->column = 0;
    item->adcs = (ArtDcs) { 100 - item->lch.l, item->lch.c, item->lch.h };
}

static int by_hue(const void *x, const void *y) {
    const OrderedColorItem *a = x, *b = y;
    return a->lch.h < b->lch.h ? -1 : a->lch.h > b->lch.h ? 1 : (a->id > b->id) - (a->id < b->id);
}

static int by_lightness(const void *x, const void *y) {
    const OrderedColorItem *a = x, *b = y;
    return a->lch.l > b->lch.l ? -1 : a->lch.l < b->lch.l ? 1 : (a->id > b->id) - (a->id < b->id);
}

void calculate_color_libray(ColorLibrary *library, int columns, int family, push_ordered_item_callback callback) {
    size_t n = 0;
    OrderedColorItem *chosen = malloc((library->count + 1) * sizeof(OrderedColorItem));
    for (size_t i = 0; i < library->count; i++) {
        if (library->items[i].group == family) chosen[n++] = library->items[i];
    }
    if (columns < 1) columns = 1;
    qsort(chosen, n, sizeof(OrderedColorItem), by_hue);
    for (size_t start = 0; start < n; start += columns) {
        size_t width = n - start < (size_t) columns ? n - start : (size_t) columns;
        qsort(chosen + start, width, sizeof(OrderedColorItem), by_lightness);
        for (size_t i = 0; i < width; i++) {
            chosen[start + i].row = start / columns;
            chosen[start + i].column = i;
            callback(&chosen[start + i]);
        }
    }
    free(chosen);
}
