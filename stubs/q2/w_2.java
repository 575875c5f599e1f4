// Stand-in for an obfuscated WorkManager future (q2.w_2).
package q2;

public class w_2 {
}
