# Writes aapt2's stable-ids list from R.java, pinning each resource to the id that R gives it.
/final class/ { type = $5 }
/final int/ { sub(";", "", $7); printf "com.mintegral.msdk:%s/%s = 0x%08x\n", type, $5, $7 }
