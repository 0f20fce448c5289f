/*
 * Holds one tagged entry: an int tag in b, up to three strings in g, h and i, an int payload c or
 * long payload d, and a hash in j. Each a(...) setter fills the fields for one kind of value and
 * derives j from the tag and payload; a(Item) then decides equality by tag, comparing only the
 * fields that tag's setter fills.
 */
package org.modelmapper.internal.asm;

public final class Item {
   String g;
   String h;
   String i;
   int b;
   int c;
   long d;
   Item k;
   int a;
   int j;

   Item() {
   }

   Item(int index) {
      this.a = index;
   }

   /**
    * Copies every field except k and gives the copy its own index in a.
    */
   Item(int index, Item item) {
      this.a = index;
      this.b = item.b;
      this.c = item.c;
      this.d = item.d;
      this.g = item.g;
      this.h = item.h;
      this.i = item.i;
      this.j = item.j;
   }

   void a(double value) {
      this.b = 6;
      this.d = Double.doubleToRawLongBits(value);
      // Since + binds before &, the sum is masked to clear the sign bit; for 2.7, (int)2.7 is 2,
      // so j is 8, and 2.1 gets the same hash, which a(Item) tells apart by comparing the bits in
      // d.
      this.j = Integer.MAX_VALUE & this.b + (int)value;
   }

   void a(float value) {
      this.b = 4;
      this.c = Float.floatToRawIntBits(value);
      this.j = Integer.MAX_VALUE & this.b + (int)value;
   }

   void a(int value) {
      this.b = 3;
      this.c = value;
      // For value -5 the sum 3 + -5 is -2, and masking gives 2147483646, so j is never negative.
      this.j = Integer.MAX_VALUE & this.b + value;
   }

   void a(int intValue, int hashCode) {
      this.b = 33;
      this.c = intValue;
      // Here the hash comes from the caller instead of being derived.
      this.j = hashCode;
   }

   void a(int type, String s1, String s2, String s3) {
      this.b = type;
      this.g = s1;
      this.h = s2;
      this.i = s3;
      switch(type) {
      case 7:
         // Falls through, so tag 7 also zeroes c and then shares the one-string hash of tags 1, 8,
         // 16 and 30.
         this.c = 0;
      case 1:
      case 8:
      case 16:
      case 30:
         this.j = Integer.MAX_VALUE & type + s1.hashCode();
         return;
      case 12:
         this.j = Integer.MAX_VALUE & type + s1.hashCode() * s2.hashCode();
         return;
      default:
         this.j = Integer.MAX_VALUE & type + s1.hashCode() * s2.hashCode() * s3.hashCode();
      }
   }

   void a(long value) {
      this.b = 5;
      this.d = value;
      this.j = Integer.MAX_VALUE & this.b + (int)value;
   }

   void a(String s1, String s2, int index) {
      this.b = 18;
      this.d = (long)index;
      this.g = s1;
      this.h = s2;
      // The index multiplies the string hashes, so index 0 gives j = 18 whatever the strings are.
      this.j = Integer.MAX_VALUE & 18 + index * this.g.hashCode() * this.h.hashCode();
   }

   /**
    * Tags not listed with their own rule fall to default and compare all three strings.
    */
   boolean a(Item item) {
      switch(this.b) {
      case 1:
      case 7:
      case 8:
      case 16:
      case 30:
         return item.g.equals(this.g);
      case 2:
      case 9:
      case 10:
      case 11:
      case 13:
      case 14:
      case 15:
      case 17:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      default:
         return item.g.equals(this.g) && item.h.equals(this.h) && item.i.equals(this.i);
      case 3:
      case 4:
         return item.c == this.c;
      case 5:
      case 6:
      case 32:
         return item.d == this.d;
      case 12:
         return item.g.equals(this.g) && item.h.equals(this.h);
      case 18:
         return item.d == this.d && item.g.equals(this.g) && item.h.equals(this.h);
      case 31:
         return item.c == this.c && item.g.equals(this.g);
      }
   }
}
