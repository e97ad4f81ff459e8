// STAND-IN: part of the stand-in for the app's real servers (test use only, never shipped).
// The GraphQL schemas the stand-in serves, derived from the app's own operations (app.mivonor, app.garteno).
package app.zalnevia.activecompanion.stub

/** Types both endpoints share. */
private const val SHARED_SDL = """
type Address {
  street: String
  city: String
  state: String
  zipcode: String
  country: String
}

type Practitioner {
  uid: ID!
  first_name: String
  last_name: String
  campus: String
  phone: String
  email: String
  address: Address
}
"""

/** Schema of the authenticated endpoint, path `/graphql` (operations in app.mivonor). */
const val AUTH_SDL = SHARED_SDL + """
schema {
  query: Query
  mutation: Mutation
}

enum ContactType { DOCTOR HOSPITAL PHARMACY OTHER }
enum ContactTypeInput { DOCTOR HOSPITAL PHARMACY OTHER }
enum Gender { MALE FEMALE }
enum HeightUnit { IN CM }
enum WeighUnit { LBS KG }
enum TaskStatus {
  PENDING CANDIDATE ENROLLED DEACTIVATED CREATED SUPPORT INPROGRESS REVIEW REJECTED INACTIVE COMPLETED
}
enum MessageStatusInput { READ UNREAD }

input ContactInput {
  uid: String
  name: String!
  description: String
  address: String
  phone: String
  email: String
  photo: String
  note: String
  type: ContactTypeInput
  primary: Boolean
}

input HeightInput {
  height: Float
  unit: HeightUnit
}

input WeightInput {
  weight: Float
  unit: WeighUnit
}

input UpdateProfileInput {
  email: String
  first_name: String
  last_name: String
  gender: Gender
  ethnicity: String
  birthdate: String
  height: HeightInput
  weight: WeightInput
  country: String
  zip_code: String
  photo: String
  language: String
  timezone: String
}

type Care {
  treating_hcp: Practitioner
}

type Height {
  height: Float
  unit: HeightUnit
}

type Weight {
  weight: Float
  unit: WeighUnit
}

type User {
  uuid: String!
  email: String
  first_name: String
  last_name: String
  gender: Gender
  ethnicity: String
  birthdate: String
  height: Height
  weight: Weight
  country: String
  zip_code: String
  phone: String
  photo: String
  care: Care
  registration_codes: [String]
  language: String
  last_active: Int
  created_at: Int
  updated_at: Int
}

type SignupInput {
  user: User
}

type Contact {
  uid: ID!
  name: String!
  description: String
  address: String
  phone: String
  email: String
  photo: String
  note: String
  type: ContactType
  primary: Boolean
  created_at: String
  updated_at: String
}

type Entry {
  uid: String!
  note: String!
  date: Int!
  photo: String
  created_at: Int
  updated_at: Int
}

type Message {
  uid: String!
  message: String!
  action: String
  status: String
  created_at: String
  updated_at: String
}

type SupportRequest {
  status: Boolean
  requested_at: Int
}

type Task {
  uid: ID!
  status: TaskStatus
  assignee: String
  due: Int
  action: String
  data: String
  support: SupportRequest
  created_at: Int
  updated_at: Int
}

type DeleteOutput {
  success: Boolean
}

type RequestSupportOutput {
  success: Boolean
}

type FileUploadUrlOutput {
  url: String
  filename: String
}

type Query {
  profile: User
  contacts: [Contact]
  contact(uid: ID!): Contact
  entries: [Entry]
  entry(uid: String!): Entry
  messages: [Message]
  message(uid: ID!): Message
  tasks: [Task]
}

type Mutation {
  userSignup(
    uuid: String!
    email: String!
    first_name: String!
    last_name: String!
    birthdate: String!
    zip_code: String!
    registration_code: String!
    language: String!
  ): SignupInput
  updateProfile(input: UpdateProfileInput): User
  createContact(input: ContactInput): Contact
  updateContact(input: ContactInput): Contact
  deleteContact(uid: ID!): DeleteOutput
  createEntry(note: String!, date: Int!, photo: String): Entry
  updateEntry(uid: String!, note: String!, date: Int!, photo: String): Entry
  deleteEntry(uid: String!): DeleteOutput
  updateMessage(uid: ID!, status: MessageStatusInput): Message
  deleteMessage(uid: ID!): DeleteOutput
  updateTask(uid: ID!, data: String): Task
  requestSupport(uid: String!): RequestSupportOutput
  cancelSupportRequest(uid: String!): RequestSupportOutput
  revokePermissions(code: String!): DeleteOutput
  fileUploadUrl(mime_type: String!): FileUploadUrlOutput
}
"""

/** Schema of the endpoint without log-in, path `/non-auth/graphql` (operations in app.garteno). */
const val NON_AUTH_SDL = SHARED_SDL + """
schema {
  query: NonAuthQuery
}

type TermsAndConditions {
  required: Boolean
  text: String
}

type RegistrationCode {
  uid: ID!
  code: String!
  hcp: Practitioner
  terms: TermsAndConditions
  created_at: Int
  updated_at: Int
}

type Document {
  uid: String!
  body: String!
  created_at: Int
  updated_at: Int
}

type NonAuthQuery {
  documents(name: String!, lang: String): Document
  validateRegistrationCode(code: String!): RegistrationCode
}
"""
